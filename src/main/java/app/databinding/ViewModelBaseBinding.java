package app.databinding;

import android.view.View;

import model.DataViewModel;

/**
 * Base for layouts bound to a DataViewModel; no observable fields are tracked.
 */
public abstract class ViewModelBaseBinding extends androidx.databinding.n_2 {

    public static final int LOCAL_FIELD_COUNT;

    public DataViewModel mViewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Zero here matches LOCAL_FIELD_COUNT.
     */
    public ViewModelBaseBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
