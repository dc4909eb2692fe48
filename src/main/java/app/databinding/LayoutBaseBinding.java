/*
 * Abstract base binding with no state of its own; its LOCAL_FIELD_COUNT is 0, matching the 0
 * passed to super.
 */
package app.databinding;

import android.view.View;

public abstract class LayoutBaseBinding extends androidx.databinding.n_2 {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutBaseBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
