/*
 * Abstract binding that keeps a LinearLayout as container and an assignable
 * MaintenanceHistoryFragment viewModel; the constructor passes 0 and the root view upward.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.fleet.ui.MaintenanceHistoryFragment;

public abstract class BaseLinearLayoutBinding extends androidx.databinding.n_2 {
    public final LinearLayout container;
    public MaintenanceHistoryFragment viewModel;
    public BaseLinearLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.container = linearLayout;
    }
}
