/*
 * Base fragment for FleetMajorComponentsFragment that builds an i_2 context wrapper and a g_2
 * component manager on demand. On first attach it fills the fragment's analytics, dialogHelper and
 * permissionsManager fields from the generated component. The Activity overload S and
 * onAttach(Context) each build the wrapper before injecting, getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater around a new i_2. generatedComponent and
 * componentManager share one lock-guarded creation of the manager.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetMajorComponentsFragment;

import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.content.AnalyticsTracker;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMajorComponentsFragmentBase extends AppFragment implements GeneratedComponentManager<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and this fragment; getContext returns it instead of the raw
     * context.
     */
    public i_2 componentContext;
    /**
     * Set from u3_2.j0 on the host context at the moment the wrapper is built. When true,
     * getContext skips its null return after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked null checks see a fully built manager.
     */
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment from assigning the fields a second time when attach runs again.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            this.contextReady = u3_2.j0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object majorComponentsFragmentComponent = generatedComponent();
            // The cast ties this base to FleetMajorComponentsFragment; any other subclass throws
            // ClassCastException here.
            FleetMajorComponentsFragment fleetMajorComponentsFragment = (FleetMajorComponentsFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) majorComponentsFragmentComponent;
            AppComponent appComponent = fragmentComponentBuilder.singletonComponent;
            fleetMajorComponentsFragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            // dialogHelper is filled from the singleton component's dispatcherProvider without a
            // cast, unlike the other two fields.
            fleetMajorComponentsFragment.dialogHelper = appComponent.dispatcherProvider.get();
            fleetMajorComponentsFragment.permissionsManager = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void S(Activity activity) {
        // Sets P, then has Preconditions.checkState throw IllegalStateException with the message
        // if an existing wrapper belongs to a different activity; only after that are the wrapper
        // and fields set up.
        this.P = true;
        i_2 currentContext = this.componentContext;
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
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking shared with componentManager; the re-check inside componentLock
        // makes only one g_2 ever be assigned.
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
    public final GeneratedComponentManager<?> componentManager() {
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
