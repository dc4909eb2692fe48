/*
 * Supplies Hilt injection for FleetAssetDetailsFragment. It builds one dagger i_2 from the host
 * context and this fragment, then fills analytics, dialogHelper and permissionsManager from the
 * fragment component. generatedComponent and componentManager each create the shared
 * FragmentComponentManager lazily under the same lock, so whichever runs first makes the single
 * instance. getContext returns the stored i_2, and onGetLayoutInflater clones the inflater into a
 * fresh one.
 */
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
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFleetDetailsBase extends AppFragment implements GeneratedComponentManager<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Both fields are set together on the first call only, so the first context seen is kept;
        // contextReady comes from u3_2.j0 applied to that context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextReady = u3_2.j0(super.getContext());
        }
    }

    public final void injectFragment() {
        // This runs at most once, although both attach paths call it. The cast requires the
        // concrete class to be FleetAssetDetailsFragment, and dialogHelper is taken from
        // appComponent.dispatcherProvider.
        if (!this.injected) {
            this.injected = true;
            Object fleetDetailsComponent = generatedComponent();
            FleetAssetDetailsFragment fleetAssetDetailsFragment = (FleetAssetDetailsFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) fleetDetailsComponent;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            fleetAssetDetailsFragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            fleetAssetDetailsFragment.dialogHelper = appComponent.dispatcherProvider.get();
            fleetAssetDetailsFragment.permissionsManager = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before ensureContextWrapper first runs, contextReady is false, so a null base context
        // returns null. Afterwards, if contextReady is true, the stored i_2 is returned even when
        // the base context is null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 fragmentContextWrapper = this.contextWrapper;
        // This throws IllegalStateException when an existing i_2 resolves to a different activity
        // than the one passed in, so reattachment to a new activity is refused.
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new i_2 around this inflater and fragment instead of reusing
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override // app.components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The locking repeats componentManager's on the same volatile field and lock, so the two
        // methods never create separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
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
