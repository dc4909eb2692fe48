package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the main activity's binding: the toolbar and the bottom navigation the activity wires
 * to its navigation controller.
 */
public abstract class ActivityBindingBase extends androidx.databinding.n_2 {
    /**
     * These are final and set once in the constructor, so the activity can wire them any time
     * after the binding exists.
     */
    public final BottomNavigationView bottomNavigation;
    public final MaterialToolbar toolbar;

    public ActivityBindingBase(Object bindingComponent, View root, BottomNavigationView bottomNavigation, MaterialToolbar toolbar) {
        super(0, root, bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }
}
