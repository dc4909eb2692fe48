package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fleet.FleetAssetFragment2;
import app.viewmodel.FleetAssetViewModel2;

public abstract class ActionListBinding extends n_2 {

    public FleetAssetViewModel2 viewModel;
    public FleetAssetFragment2 viewState;
    public final Button buttonView;
    public final RecyclerView listView;

    public ActionListBinding(Object o, View view, Button button, RecyclerView recyclerview) {
        // Passes 1 as the observable-field count used by this binding.
        super(1, view, o);
        buttonView = button;
        listView = recyclerview;
    }

    public abstract void setViewState(FleetAssetFragment2 fleetassetfragment2);
    public abstract void setModel(FleetAssetViewModel2 fleetassetviewmodel2);
}
