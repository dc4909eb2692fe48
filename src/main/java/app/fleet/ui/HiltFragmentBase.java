/*
 * Hilt base for FleetAssetAlertFragment. On attach it builds a context wrapper once and lazily
 * creates a component under a lock. It then fills the fragment's analytics and permissionsManager
 * fields from the component's providers. S and T both call ensureComponentManager before
 * injectFragment, whose body runs once per instance. Any subclass other than
 * FleetAssetAlertFragment fails the cast in injectFragment.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment;
import app.content.AnalyticsTracker;

public abstract class HiltFragmentBase extends AppFragment implements ch.c_2 {
    /**
     * Volatile because f and u both create it with double-checked locking on componentLock;
     * whichever runs first builds it and the other reuses it.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 component;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;

    /**
     * Creates the wrapper from super.F() only once and sets injected from that same context in the
     * same step.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.F(), this);
            this.injected = u3_2.j0(super.F());
        }
    }

    @Override
    public final Context F() {
        // With no host context and injected false, F returns null instead of building a wrapper.
        if (super.F() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // The first attach passes since no manager exists yet; a second attach to a different
        // activity throws with this message.
        oi.n_2.w(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Each inflater is cloned into its own new wrapper, separate from componentManager.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object f() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.component.f();
    }

    @Override
    public final ch.b_2 u() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final androidx.lifecycle.e2_2 j() {
        return u3_2.U(this, super.j());
    }

    public final void injectFragment() {
        // contextInjected stops a second attach callback from injecting again.
        if (this.contextInjected) {
            return;
        }
        this.contextInjected = true;
        // Needs the component from f() to be a FragmentComponentBuilder and this to be a
        // FleetAssetAlertFragment; the flag is already set, so a failed cast is not retried on a
        // later attach.
        FragmentComponentBuilder fragmentComponent = (FragmentComponentBuilder) f();
        FleetAssetAlertFragment fleetAssetAlertFragment = (FleetAssetAlertFragment) this;
        fleetAssetAlertFragment.analytics = (AnalyticsTracker) fragmentComponent.appComponent.analyticsTrackerProvider.get();
        fleetAssetAlertFragment.permissionsManager = (PermissionRequester) fragmentComponent.activityComponent.permissionRequesterProvider.get();
    }
}
