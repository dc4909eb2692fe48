/*
 * Base fragment that prepares a context wrapper and a lazily built component manager for
 * FleetGroupByFragment. On first attach it fills the fragment's analytics tracker, dispatchers and
 * permission requester. Both onAttach overloads build the wrapper before injecting, getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater around a new i_2 built from
 * the inflater and this fragment. generatedComponent and componentManager share one lock-guarded
 * creation of the g_2 manager, so whichever runs first creates it and the other reuses it.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupByFragment;

import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import dispatch.AppDispatchers;
import app.content.AnalyticsTracker;
import hilt.GeneratedComponent;
import hilt.GeneratedComponentManager;
import util.CoroutineScopes;

public abstract class HiltGroupByFragmentBase extends AppFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and this fragment, then reused by every getContext call.
     */
    public i_2 componentContext;
    /**
     * Set from u3_2.j0 on the host context when the wrapper is first built. When true, getContext
     * skips its early null return even after super.getContext() has become null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent and componentManager sees a
     * fully built manager.
     */
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injectFragment assign the three fields only once, even across repeated attaches.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and the flag both reflect
            // the first context seen.
            this.componentContext = new i_2(super.getContext(), this);
            this.contextReady = u3_2.j0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            HiltFragmentComponent hiltFragmentComponent = (HiltFragmentComponent) generatedComponent();
            // The cast means this base works only under FleetGroupByFragment; any other subclass
            // throws ClassCastException here.
            FleetGroupByFragment fleetGroupByFragment = (FleetGroupByFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) hiltFragmentComponent;
            AppComponent appComponent = fragmentComponentBuilder.singletonComponent;
            fleetGroupByFragment.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            // The analytics tracker and dispatchers come from the singleton component, while the
            // permission requester comes from the activity component.
            fleetGroupByFragment.dispatchers = (AppDispatchers) appComponent.dispatcherProvider.get();
            fleetGroupByFragment.permissionRequester = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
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
    public final void onAttach(Activity activity) {
        // Sets the inherited called field, then passes CoroutineScopes.checkState the condition
        // that any existing wrapper belongs to this same activity, before building the wrapper and
        // injecting.
        this.called = true;
        i_2 currentContext = this.componentContext;
        CoroutineScopes.checkState(currentContext == null || g_2.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Double-checked locking on componentLock; the inner re-check keeps two threads from each
        // creating a g_2.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        // f() of the shared manager is the object injectFragment casts to HiltFragmentComponent.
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
