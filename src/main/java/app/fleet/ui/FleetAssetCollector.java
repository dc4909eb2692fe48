/*
 * Receives values from a flow and sends them to a fleet asset screen, choosing what to do by the
 * mode fixed at construction. Mode 0 sends a list to the fragment's details adapter. Mode 1 takes
 * an asset with alerts, updates the map with its asset and moves the camera. Any other mode sends
 * a list to the alerts adapter. Every branch returns jh.v_2.a and does nothing when the target
 * adapter has not been set yet.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;

import app.geofence.AssetMapController;

import java.util.List;

public final class FleetAssetCollector implements kotlinx.coroutines.flow.i_2 {
    public final FleetAssetFragment fragment;
    /**
     * Selects both the branch in a and the adapter chosen in updateAdapter; for example, mode 2
     * sends lists to assetAlertsAdapter.
     */
    public final int mode;

    public FleetAssetCollector(FleetAssetFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object a(Object it, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = jh.v_2.a;
        switch (mode) {
            case 0: {
                updateAdapter((List) it, continuation);
                return unit;
            }
            case 1: {
                AssetWithAlerts assetAlert = (AssetWithAlerts) it;
                AssetWithProductGroup assetWithProductGroup;
                Asset asset;
                // A null emission, or one with no product group, leaves asset null, so the map and
                // camera are left as they were.
                if (assetAlert != null && (assetWithProductGroup = assetAlert.getAssetWithProductGroup()) != null) {
                    asset = assetWithProductGroup.getAsset();
                } else {
                    asset = null;
                }
                if (asset != null) {
                    AssetMapController mapAnnotations = fragment.mapAnnotations;
                    if (mapAnnotations != null) {
                        // Skipped while the map controller is unset, but the camera move below
                        // still runs for any non-null asset.
                        mapAnnotations.updateAssets(com.bumptech.glide.e_2.t0(asset));
                    }
                    fragment.moveCameraToAsset();
                }

                return unit;
            }
            default: {
                updateAdapter((List) it, continuation);
                return unit;
            }
        }
    }

    /**
     * Switches on mode again, so mode 0 updates the details adapter and every other mode,
     * including 1, updates the alerts adapter.
     */
    public final Object updateAdapter(List details, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = jh.v_2.a;
        switch (this.mode) {
            case 0: {
                r4.x0_2 adapter = this.fragment.assetDetailsAdapter;
                if (adapter != null) {
                    // A null adapter means the view is not ready yet, and this emission is
                    // dropped.
                    adapter.w(details);
                }
                return unit;
            }
            default: {
                r4.x0_2 adapter = this.fragment.assetAlertsAdapter;
                if (adapter != null) {
                    adapter.w(details);
                }
                return unit;
            }
        }
    }
}
