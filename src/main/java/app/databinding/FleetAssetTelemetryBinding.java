/*
 * Shows or hides the telemetry group and the updated-time text depending on whether the view
 * model's combinedState list is empty. Three things can mark work: setViewModel marks bit 4, l()
 * marks bit 8, and a combinedState change reported through o() at local field 0 marks bit 1. Each
 * of these falls in mask 13, so the next d() pass re-reads the list and applies both visibilities
 * again. d() also registers combinedState under slot 0 on each such pass, the same id o() handles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import component.BindingComponent;
import app.device.BindingUtils;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

import java.util.List;

public final class FleetAssetTelemetryBinding extends RecyclerBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fleet_asset_telemetry_title, 3);
        sViewsWithIds.put(R.id.fleet_asset_telemetry_updated, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.fleet_asset_telemetry_list, 6);
    }

    public final Group telemetryGroup;

    public final TextView telemetryUpdated;

    public long dirtyFlags = -1;

    public FleetAssetTelemetryBinding(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 7, null, sViewsWithIds));
    }

    private FleetAssetTelemetryBinding(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((RecyclerView) bindings[6]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.telemetryGroup = ((Group) bindings[1]);
        this.telemetryGroup.setTag(null);

        this.telemetryUpdated = ((TextView) bindings[2]);
        this.telemetryUpdated.setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void setViewModel(FleetAssetViewModel viewModel) {
        // The view model is stored before the flag is set, so a pass started by this call already
        // sees the new value.
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        c(35);

        q();
    }

    @Override
    public void d() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FleetAssetViewModel viewModel = this.viewModel;
        y0_2 combinedState = null;
        List combinedList = null;
        boolean empty = false;
        boolean visible = false;
        int visibility = 0;
        int groupVisibility = 0;

        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                combinedState = ((FleetAssetViewModel) viewModel).combinedState;
            }
            BindingUtils.updateRegistration(this, 0, combinedState);

            if (combinedState != null) {
                combinedList = (List) combinedState.getValue();
            }
            // A null list counts as not empty. A missing view model or state therefore shows the
            // group and hides telemetryUpdated, just as a filled list does.
            empty = combinedList != null && combinedList.isEmpty();
            if ((dirtyFlags & 13) != 0) {
                dirtyFlags |= empty ? 32 : 16;
            }

            visible = !empty;
            // 8 is View.GONE and 0 is View.VISIBLE. With a list of three items, empty is false, so
            // the group is shown and telemetryUpdated gets 8. With an empty list, the group is
            // hidden and telemetryUpdated gets 0.
            if (!empty) {
                visibility = 8;
            }
            groupVisibility = visibility;
        }

        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setGroupVisible(this.telemetryGroup, visible);
            this.telemetryUpdated.setVisibility(groupVisibility);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCombinedState((n1_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCombinedState(n1_2 flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is part of mask 13, so a new value in combinedState alone is enough to
                // rerun the visibility logic.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 8 lies in mask 13 (1 + 4 + 8), so the pass after construction always applies
            // both visibilities.
            dirtyFlags = 8L;
        }
        q();
    }

}
