/*
 * Declares the binding for a case list row. It holds a CaseItem and a ListItemViewModel, and only
 * the view model has an abstract setter.
 */
package app.databinding;

import android.view.View;

import app.ui.cases.CaseItem;
import app.viewmodel.ListItemViewModel;

public abstract class ListItemBinding extends androidx.databinding.n_2 {

    public CaseItem mItem;
    public ListItemViewModel mViewModel;

    public ListItemBinding(View root, Object bindingComponent) {
        super(1, root, bindingComponent);
    }

    public abstract void setViewModel(ListItemViewModel ViewModel);
}
