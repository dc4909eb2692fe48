/*
 * Abstract binding that holds an action panel's four buttons and three separator views, plus the
 * fleet asset fragment and view model bound to them; concrete subclasses must implement both
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class ActionsBinding extends androidx.databinding.n_2 {
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final View view1;
    public final View view2;
    public final View view3;
    public FleetAssetFragment item;
    public FleetAssetViewModel viewModel;

    /**
     * Arguments arrive interleaved button then view, so the parameter named view2 lands in field
     * view1, view3 in view2 and view4 in view3; the first View is the root, passed to super with
     * the constant 3.
     */
    public ActionsBinding(final Object o, final View view, final Button button1, final View view2, final Button button2, final View view3, final Button button3, final View view4, final Button button4) {
        super(3, view, o);
        this.button1 = button1;
        this.view1 = view2;
        this.button2 = button2;
        this.view2 = view3;
        this.button3 = button3;
        this.view3 = view4;
        this.button4 = button4;
    }

    public abstract void setItem(final FleetAssetFragment item);

    public abstract void setViewModel(final FleetAssetViewModel viewModel);
}
