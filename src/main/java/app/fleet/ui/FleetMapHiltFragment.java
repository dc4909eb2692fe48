package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment;

import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

/**
 * Hilt base for the asset map fragment; unlike the shared base it serves one fragment, so no type
 * switch.
 */
public abstract class FleetMapHiltFragment extends AppFragment implements ch.c_2 {
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.contextAvailable = u3_2.j0(super.getContext());
        }
    }

    /**
     * Runs once per instance; the tracker, dispatcher and permission requester come from the app
     * and fragment component providers.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AssetActionListener assetActionListener = (AssetActionListener) generatedComponent();
            // Only FleetAssetMapFragment may extend this class, or the cast fails.
            FleetAssetMapFragment fleetAssetMapFragment = (FleetAssetMapFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) assetActionListener;
            AppComponent appComponent = component.appComponent;
            fleetAssetMapFragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsProvider.get();
            fleetAssetMapFragment.flowStep = (FlowStep) appComponent.dispatcherProvider.get();
            fleetAssetMapFragment.permissionRequester = (PermissionRequester) component.componentHolder.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach and with no context ever seen there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;
    }

    /**
     * Older attach path: a retained fragment re-attached to another activity fails this check.
     */
    @Override
    public final void onAttach(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
        oi.n_2.w(
                contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking on the volatile field keeps one component manager per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.f();
    }

    @Override
    public final ch.b_2 componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final androidx.lifecycle.e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
