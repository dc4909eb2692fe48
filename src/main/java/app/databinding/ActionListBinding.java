/*
 * Abstract data-binding holder for a layout with one Button and one RecyclerView. It carries a
 * FleetAssetViewModel and a FleetAssetFragment, which subclasses bind through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class ActionListBinding extends n_2 {

    public FleetAssetViewModel viewModel;
    public FleetAssetFragment viewState;
    public final Button buttonView;
    public final RecyclerView listView;

    /**
     * The model and view-state fields start out null; only the two views are fixed here.
     */
    public ActionListBinding(Object o, View view, Button button, RecyclerView recyclerview) {
        super(1, view, o);
        buttonView = button;
        listView = recyclerview;
    }

    public abstract void setViewState(FleetAssetFragment fleetassetfragment2);
    public abstract void setModel(FleetAssetViewModel fleetassetviewmodel2);
}
