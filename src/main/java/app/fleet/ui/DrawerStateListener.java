/*
 * Reacts to a navigation drawer opening and closing by updating the view model of the screen that
 * owns it. Each callback casts the stored fragment by screen: 0 alert list, 1 fleet list, 2
 * operator checks, 3 overview, and any other value geofence events; a mismatched pair throws
 * ClassCastException on the first drawer event. Opening raises a menu, refresh or visibility flag,
 * and closing lowers or closes it; the alert and operator-check screens also copy their selected
 * filter on close. Slide events only make the u3_2.I call, and state changes are ignored.
 */
package app.fleet.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelKt;

import app.maplocation.AppFragment;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment;
import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment;
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

import app.jobs.GeofenceEventFlowUpdater;
import com.ibm.icu.impl.u3_2;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.data.enums.AlertType;

// One listener class shared by several screens; "screen" selects which fragment it serves.
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    /**
     * Typed as the common base so one class can hold any of the five fragments; the callbacks
     * downcast it.
     */
    public final AppFragment fragment;
    public final int screen;

    public DrawerStateListener(AppFragment appFragment, int i10) {
        this.screen = i10;
        this.fragment = appFragment;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View view) {
        int i10 = this.screen;
        AppFragment appFragment = this.fragment;
        switch (i10) {
            case 0:
                u3_2.I("drawerView", view);
                FleetAssetAlertFragment fleetAssetAlertFragment = (FleetAssetAlertFragment) appFragment;
                FleetAssetAlertViewModel fleetAssetAlertViewModel = fleetAssetAlertFragment.getViewModel();
                Boolean bool = Boolean.FALSE;
                fleetAssetAlertViewModel.filterMenuOpen.setValue(bool);
                FleetAssetAlertViewModel fleetAssetAlertViewModel2 = fleetAssetAlertFragment.getViewModel();
                // Closing copies whatever selectedFilter holds at that moment into filterOption;
                // the cast throws ClassCastException if a non-AlertType value is stored, while
                // null passes through.
                Object obj = fleetAssetAlertViewModel2.selectedFilter.getValue();
                fleetAssetAlertViewModel2.filterOption.setValue((AlertType) obj);
                fleetAssetAlertViewModel2.filterMenuOpen.setValue(bool);
                return;
            case 1:
                u3_2.I("drawerView", view);
                ((FleetListFragment) appFragment).getFleetViewModel().closeFilters();
                return;
            case 2:
                u3_2.I("drawerView", view);
                OperatorChecksFragment operatorChecksFragment = (OperatorChecksFragment) appFragment;
                OperatorChecksViewModel operatorChecksViewModel = operatorChecksFragment.getViewModel();
                Boolean bool2 = Boolean.FALSE;
                operatorChecksViewModel.filterMenuOpen.setValue(bool2);
                // Same copy step as the alert screen, done after filterMenuOpen is cleared and
                // without a cast.
                Object value = operatorChecksViewModel.selectedFilter.getValue();
                operatorChecksViewModel.filterOption.setValue(value);
                return;
            case 3:
                u3_2.I("drawerView", view);
                // On the overview screen the drawer drives isRefreshing: true while open, false
                // once closed.
                OverviewFragment overviewFragment = (OverviewFragment) appFragment;
                overviewFragment.getViewModel().isRefreshing.setValue(Boolean.FALSE);
                return;
            default:
                u3_2.I("drawerView", view);
                GeofenceEventListFragment geofenceEventListFragment = (GeofenceEventListFragment) appFragment;
                GeofenceEventListViewModel geofenceEventListViewModel = geofenceEventListFragment.getViewModel();
                // A new GeofenceEventFlowUpdater built with false is handed, with the view model's
                // scope, to d_2.a0; the open path makes the same call with true, so the two differ
                // only in that flag.
                d_2.a0(ViewModelKt.getViewModelScope(geofenceEventListViewModel), null, null, new GeofenceEventFlowUpdater(geofenceEventListViewModel, false, null), 3);
                return;
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View view) {
        int i10 = this.screen;
        AppFragment appFragment = this.fragment;
        switch (i10) {
            case 0:
                // Opening only raises filterMenuOpen; selectedFilter and filterOption are left
                // untouched until close.
                u3_2.I("drawerView", view);
                ((FleetAssetAlertFragment) appFragment).getViewModel().filterMenuOpen.setValue(Boolean.TRUE);
                return;
            case 1:
                u3_2.I("drawerView", view);
                FleetListFragment fleetListFragment = (FleetListFragment) appFragment;
                FleetViewModel fleetViewModel = fleetListFragment.getFleetViewModel();
                // tryEmit returns at once without suspending and its boolean result is ignored, so
                // a refused emission, if any, goes unnoticed.
                fleetViewModel.refreshTrigger.tryEmit(Boolean.TRUE);
                fleetViewModel.filtersVisible = true;
                return;
            case 2:
                u3_2.I("drawerView", view);
                OperatorChecksFragment operatorChecksFragment = (OperatorChecksFragment) appFragment;
                operatorChecksFragment.getViewModel().filterMenuOpen.setValue(Boolean.TRUE);
                return;
            case 3:
                u3_2.I("drawerView", view);
                OverviewFragment overviewFragment = (OverviewFragment) appFragment;
                overviewFragment.getViewModel().isRefreshing.setValue(Boolean.TRUE);
                return;
            default:
                u3_2.I("drawerView", view);
                GeofenceEventListFragment geofenceEventListFragment = (GeofenceEventListFragment) appFragment;
                GeofenceEventListViewModel geofenceEventListViewModel = geofenceEventListFragment.getViewModel();
                d_2.a0(ViewModelKt.getViewModelScope(geofenceEventListViewModel), null, null, new GeofenceEventFlowUpdater(geofenceEventListViewModel, true, null), 3);
                return;
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerSlide(View view, float slideOffset) {
        int i10 = this.screen;
        // Every branch makes the same u3_2.I call and returns, so slideOffset has no effect.
        switch (i10) {
            case 0:
                u3_2.I("drawerView", view);
                return;
            case 1:
                u3_2.I("drawerView", view);
                return;
            case 2:
                u3_2.I("drawerView", view);
                return;
            case 3:
                u3_2.I("drawerView", view);
                return;
            default:
                u3_2.I("drawerView", view);
                return;
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerStateChanged(int newState) {
    }
}
