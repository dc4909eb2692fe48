/*
 * Declares a layout binding with one RecyclerView and a fleet asset view model field; the
 * constructor passes 1 and the root to the superclass, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class RecyclerBinding4 extends androidx.databinding.n_2 {
    public final RecyclerView recyclerView;
    public FleetAssetViewModel viewModel;

    public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FleetAssetViewModel fleetAssetViewModel);
}
