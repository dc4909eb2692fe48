/*
 * A fragment base that wraps its context and layout inflater in a Hilt component manager and
 * injects dependencies once, on attach. Either attach path (S or T) creates the manager lazily and
 * then calls injectIfNeeded. injectIfNeeded gets the generated component through f and fills
 * analytics and permissionsManager from its providers. f and u share a double-checked,
 * lock-guarded creation of generatedComponent, so at most one is built.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends AppFragment implements ch.c_2 {
    /**
     * Created once by initComponentManager. F returns it in place of the base context.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Set when the manager is first made. It lets F return the manager even when super.F() is
     * null.
     */
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both attach paths run for the same fragment.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.F();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextInjected = com.ibm.icu.impl.u3_2.j0(super.F());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the work, so a re-entrant call during injection does nothing.
            injected = true;
            Object injector = f();
            // The cast requires this to be a MaintenanceReportsFragment; any other subclass throws
            // ClassCastException here.
            AppFragment fragment = (MaintenanceReportsFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context F() {
        // Before attach, super.F() is null and null is returned unless contextInjected was already
        // set.
        if (super.F() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void S(Activity activity) {
        P = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // Fails with the given message unless no manager exists yet or g_2.b of the existing
        // manager is this very activity.
        Preconditions.checkState(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // The inflater is cloned into a context built from the inflater and this fragment, so
        // views inflated through it see that context instead of the plain one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field allows the unlocked read, and the second
        // check inside componentLock stops two threads from each creating a component. f returns
        // that component's own f result, while u returns the component itself.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.f();
    }

    @Override
    public final ch.b_2 u() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final androidx.lifecycle.e2_2 j() {
        return com.ibm.icu.impl.u3_2.U(this, super.j());
    }
}
