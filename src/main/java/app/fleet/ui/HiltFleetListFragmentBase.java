package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment;

import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import dispatch.AppDispatchers;
import app.content.AnalyticsTracker;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for FleetListFragment, with the same attach, context and injection flow as the other
 * fragment bases.
 */
public abstract class HiltFleetListFragmentBase extends AppFragment implements GeneratedComponentManager {
    public i_2 componentContext;
    public boolean contextReady;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            this.contextReady = u3_2.j0(super.getContext());
        }
    }

    public final void injectFragment() {
        // Set before filling, so injection runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ListItem here, not to ListFragmentComponent.
            ListItem listItem = (ListItem) generatedComponent();
            // Only FleetListFragment may extend this base; anything else fails this cast.
            FleetListFragment fleetListFragment = (FleetListFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) listItem;
            AppComponent appComponent = fragmentComponentBuilder.singletonComponent;
            fleetListFragment.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            fleetListFragment.dispatchers = (AppDispatchers) appComponent.dispatcherProvider.get();
            fleetListFragment.permissionRequester = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach, so nothing wraps a missing base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        i_2 currentContext = this.componentContext;
        // Rejects reattaching to a different activity, because the cached wrapper would go stale.
        Preconditions.checkState(currentContext == null || g_2.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment resolve injections through the wrapper.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, locked, single creation of the manager, shared with componentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.f();
    }

    @Override
    public final GeneratedComponent componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
