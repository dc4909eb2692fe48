/*
 * Declares the views of the More screen list: a custom MoreListRecyclerView, plus fragment and
 * view model fields. The constructor passes 1 and the root to the superclass; subclasses implement
 * setFragment, as MoreListBindingImpl does.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.ui.more.MoreFragment;
import com.jaldevik.jcblivelink.ui.view.MoreListRecyclerView;

import com.jaldevik.jcblivelink.viewmodel.MoreViewModel;
public abstract class MoreListBinding extends androidx.databinding.n_2 {
    public final MoreListRecyclerView recyclerView;
    public MoreFragment fragment;
    public MoreViewModel viewModel;

    public MoreListBinding(Object _bindingComponent, View _root, MoreListRecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(MoreFragment fragment);
}
