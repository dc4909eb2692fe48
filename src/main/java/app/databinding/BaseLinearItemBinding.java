package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.items.LinearItemModel;
import app.viewmodels.LinearItemViewModel;

/**
 * Base for linear rows with a view model and an item.
 */
public abstract class BaseLinearItemBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public LinearItemViewModel viewModel;
    public LinearItemModel item;
    public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseLinearItemBinding(Object bindingComponent, View view, LinearLayout rootLayout) {
        // One observable slot, unlike the zero-slot bases, tracked for change notifications.
        super(1, view, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(LinearItemModel item);
}
