package app.databinding;

import android.view.View;

import app.fleet.ui.MaintenanceHistoryFragment;
/**
 * Base for layouts bound to a MaintenanceHistoryFragment; no observable fields are tracked.
 */
public abstract class ViewModelBaseBinding extends androidx.databinding.n_2 {

    public static final int LOCAL_FIELD_COUNT;

    public MaintenanceHistoryFragment mViewModel;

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
