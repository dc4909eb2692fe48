/*
 * Binds a drawer screen whose content includes a separate binding, assetListItem, for the
 * fleet_asset_alert_drawer layout, next to a refresh layout and a recycler view. When bit 2 or bit
 * 4 is set, a pass forwards the FleetAssetAlertViewModel to the included binding; every pass then
 * calls the included binding's f(). j(), l() and t() are also passed on to assetListItem, so the
 * two bindings are marked, checked and given a lifecycle owner together. Changes reported by the
 * included binding arrive through o() at local field 0 and set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;

public final class FleetAssetAlertsBinding2 extends MainDrawerBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);

    static {
        String[] tags = {"fleet_asset_alert_drawer"};
        int[] ids = {2};
        int[] layouts = {R.layout.fleet_asset_alert_drawer};
        // The include is registered under slot 1, the ConstraintLayout passed on as rootLayout,
        // and its binding lands in slot 2, which the constructor casts to
        // AssetListItemBaseBinding. INCLUDES has 5 slots to match the 5 passed to n().
        INCLUDES.setIncludes(1, tags, ids, layouts);
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.asset_alert_refresh, 3);
        sViewsWithIds.put(R.id.asset_alert_recycler, 4);
    }

    public long dirtyFlags = -1;

    public FleetAssetAlertsBinding2(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 5, INCLUDES, sViewsWithIds));
    }

    private FleetAssetAlertsBinding2(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((AssetListItemBaseBinding) bindings[2]), ((RecyclerView) bindings[4]), ((SwipeRefreshLayout) bindings[3]), ((DrawerLayout) bindings[0]), ((ConstraintLayout) bindings[1]));

        if (this.assetListItem != null) {
            ((n_2) this.assetListItem).j = this;
        }
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FleetAssetAlertViewModel viewModel = this.viewModel;

        // Mask 6 covers bits 2 and 4, and l() sets 4. The first pass therefore hands the view
        // model over even when it is null.
        if ((dirtyFlags & 6) != 0) {
            this.assetListItem.setItem(viewModel);
        }

        // This call sits outside any flag check, so the included binding gets its own pass even
        // when this binding had nothing dirty.
        this.assetListItem.f();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.assetListItem.j()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AssetListItemBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AssetListItemBaseBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is outside mask 6 in d(). Setting it makes j() report pending work without
                // resending the view model.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        this.assetListItem.l();
        q();
    }

    @Override
    public void t(o0_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.assetListItem.t(lifecycleOwner);
    }

}
