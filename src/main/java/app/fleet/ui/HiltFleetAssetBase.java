package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt injection base for FleetAssetFragment, with the same lazy component and single-injection
 * rules as the details base.
 */
public abstract class HiltFleetAssetBase extends AppFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created once. contextReady takes a snapshot of the base context, and getContext uses it
     * while detached.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = u3_2.j0(super.getContext());
        }
    }

    /**
     * The flag makes repeated attach calls inject only on the first one.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FleetAssetComponent fleetAssetComponent = (FleetAssetComponent) generatedComponent();
            // Only valid while FleetAssetFragment is the subclass; anything else throws
            // ClassCastException.
            FleetAssetFragment fleetAssetFragment = (FleetAssetFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) fleetAssetComponent;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            fleetAssetFragment.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            fleetAssetFragment.flowStep = (FlowStep) appComponent.dispatcherProvider.get();
            fleetAssetFragment.permissionRequester = (PermissionRequester) fragmentComponentBuilder.componentProvider.permissionProvider.get();
        }
    }

    /**
     * Returns null when detached and not ready. Otherwise callers always get the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as satisfied without calling the deprecated Activity overload.
        this.mCalled = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must come from the same activity, or the state check fails, because
        // injected objects are bound to the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned over a wrapper so inflated views find this fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // app.components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Volatile read plus a locked recheck ensures only one manager is ever created, even when
        // callers race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // app.components.GeneratedComponentManager
    public final GeneratedComponent componentGenerator() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
