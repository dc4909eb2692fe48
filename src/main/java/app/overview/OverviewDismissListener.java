/*
 * PopupWindow dismiss listener shared by two fragments, chosen by kind. Kind 0 clears
 * OverviewFragment's assetPopup and passes false to its view model's fuelFilter.l. Any other kind
 * passes null to GeofenceMapFragment's view-model selection.l.
 */
package app.overview;

import android.widget.PopupWindow;

import app.maplocation.AppFragment;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

// Listener for when the PopupWindow is dismissed (e.g., user taps outside).
public final class OverviewDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final AppFragment owner;

    public OverviewDismissListener(AppFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // owner is cast according to kind, so a kind that does not match the fragment type
                // throws ClassCastException on dismiss.
                final var overviewFragment = (OverviewFragment) owner;
                u3_2.I("this$0", overviewFragment);
                overviewFragment.assetPopup = null;
                ((OverviewViewModel) overviewFragment.getViewModel()).fuelFilter.l(false);
                break;
            default:
                final var geofenceFragment = (GeofenceMapFragment) owner;
                u3_2.I("this$0", geofenceFragment);
                // GeofenceMapFragment's getViewModel is used without a cast, while the overview
                // branch has to cast to OverviewViewModel to reach fuelFilter.
                geofenceFragment.getViewModel().selection.l(null);
                break;
        }
    }
}
