/*
 * Binds an alert filter drawer to a `FleetAssetAlertViewModel`. `d()` reads the view model's
 * `filterOption` flow and makes `titleText` invisible while it holds `AlertType.ALL`. On the first
 * pass `d()` also attaches three click listeners, each built with an id that `onClick` dispatches
 * on. Clicks move values between `filterOption` and `selectedFilter` and close the menu through
 * `filterMenuOpen`. In `dirtyFlags`, bit 1 marks a flow change, bit 2 a new item and bit 4 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AlertType;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;

import component.BindingComponent;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;
import app.device.BindingUtils;

public final class FleetAssetAlertDrawerBinding extends AssetListItemBaseBinding implements ClickHandler {
    /**
     * Maps four layout ids to slots 4 to 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's call to `l()` resets it to 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Created with 3, the id `onClick` handles by copying `filterOption` into `selectedFilter`; it
     * is attached to `actionButton`.
     */
    public final com.google.android.material.datepicker.j0_2 dismissListener;

    static {
        sViewsWithIds.put(R.id.asset_alert_drawer_title, 4);
        sViewsWithIds.put(R.id.asset_alert_drawer_top_divider, 5);
        sViewsWithIds.put(R.id.asset_alert_filter_recycler, 6);
        sViewsWithIds.put(R.id.asset_alert_drawer_bottom_divider, 7);
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FleetAssetAlertViewModel fleetAssetAlertScreen = this.item;
        int visibility = 0;
        // 7 is 1 + 2 + 4, so the visibility is recomputed after a flow change, a new item or a
        // full refresh.
        long j2 = j & 7L;
        if (j2 != 0L) {
            kotlinx.coroutines.flow.StateFlow<AlertType> filterFlow = fleetAssetAlertScreen != null
                    ? ((FleetAssetAlertViewModel) fleetAssetAlertScreen).filterOption : null;
            // Local id 0 is the only id `o()` accepts, and there it sets bit 1, which lies inside
            // mask 7.
            BindingUtils.observeFlow(this, 0, filterFlow);
            AlertType value = filterFlow != null ? filterFlow.getValue() : null;
            // A missing view model or flow gives a null value, which is not ALL, so `titleText`
            // stays visible; only a value of ALL yields `View.INVISIBLE`.
            boolean z2 = value != AlertType.ALL;
            if (j2 != 0L) {
                j |= z2 ? 16L : 8L;
            }
            // The clear-all text is hidden while all alert types are selected
            if (!z2) {
                visibility = View.INVISIBLE;
            }
        }
        // Listeners are attached only when bit 4 is set, which `l()` does from the constructor;
        // `setItem` sets bit 2 and so does not reattach them.
        if ((4L & j) != 0L) {
            this.actionButton.setOnClickListener(this.dismissListener);
            this.closeButton.setOnClickListener(this.toggleListener);
            this.titleText.setOnClickListener(this.allTypesListener);
        }
        if ((j & 7L) != 0L) {
            this.titleText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(FleetAssetAlertViewModel fleetAssetAlertScreen) {
        this.item = fleetAssetAlertScreen;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        c(35);
        q();
    }

    /**
     * Created with 1, the id `onClick` handles by copying `selectedFilter` back into
     * `filterOption`; it is attached to `closeButton`.
     */
    public final com.google.android.material.datepicker.j0_2 toggleListener;
    /**
     * Created with 2, the id `onClick` handles by setting `filterOption` to ALL; it is attached to
     * `titleText`.
     */
    public final com.google.android.material.datepicker.j0_2 allTypesListener;

    public FleetAssetAlertDrawerBinding(View view, BindingComponent bindingComponent) {
        // 8 covers slots 0 to 7; no included layouts are passed.
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private FleetAssetAlertDrawerBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 1, 2 and 6 go to the base class as the button, image button, text view and
        // recycler view.
        super(view, (Button) bindings[3], (ImageButton) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[6], bindingComponent);
        View bottomDivider = (View) bindings[7];
        TextView drawerTitle = (TextView) bindings[4];
        View topDivider = (View) bindings[5];
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are assigned before `l()`, because a pass with bit 4 set reads all three
        // fields.
        this.dismissListener = new com.google.android.material.datepicker.j0_2(3, 1, this);
        this.toggleListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        this.allTypesListener = new com.google.android.material.datepicker.j0_2(2, 1, this);
        l();
    }

    // 1: discard the pending selection, 2: select all types, 3: apply the pending selection
    @Override
    public final void onClick(View view, int i) {
        boolean z = false;
        int i2 = 0;
        switch (i) {
            case 1:
                FleetAssetAlertViewModel fleetAssetAlertScreen = this.item;
                if (fleetAssetAlertScreen != null) {
                    z = true;
                }
                if (z) {
                    FleetAssetAlertViewModel fleetAssetAlertViewModel = (FleetAssetAlertViewModel) fleetAssetAlertScreen;
                    AlertType value = fleetAssetAlertViewModel.selectedFilter.getValue();
                    fleetAssetAlertViewModel.filterOption.setValue(value);
                    fleetAssetAlertViewModel.filterMenuOpen.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                FleetAssetAlertViewModel fleetAssetAlertScreen2 = this.item;
                if (fleetAssetAlertScreen2 != null) {
                    z = true;
                }
                if (z) {
                    ((FleetAssetAlertViewModel) fleetAssetAlertScreen2).filterOption.setValue(AlertType.ALL);
                    return;
                }
                return;
            case 3:
                FleetAssetAlertViewModel fleetAssetAlertScreen3 = this.item;
                if (fleetAssetAlertScreen3 != null) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    FleetAssetAlertViewModel fleetAssetAlertViewModel2 = (FleetAssetAlertViewModel) fleetAssetAlertScreen3;
                    AlertType value2 = fleetAssetAlertViewModel2.filterOption.getValue();
                    fleetAssetAlertViewModel2.selectedFilter.setValue(value2);
                    fleetAssetAlertViewModel2.filterMenuOpen.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
