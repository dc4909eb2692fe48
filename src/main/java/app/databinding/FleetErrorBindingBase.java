package app.databinding;

import android.view.View;

/**
 * Base of the fleet asset error card's binding; the card binds no values.
 */
public abstract class FleetErrorBindingBase extends androidx.databinding.n_2 {

    public FleetErrorBindingBase(Object bindingComponent, View root) {
        // No views are kept as fields; only the root is passed up.
        super(0, root, bindingComponent);
    }
}
