/*
 * Sets up Dagger Hilt injection for the EventsFilterTimeFragment subclass. S and T, the attach
 * callbacks, build a context wrapper once and inject the analytics, dialog helper and permission
 * fields once. The component manager is created lazily under componentLock and shared by f() and
 * getComponentManager(). injectIfNeeded casts the component from f() to FragmentComponentBuilder.
 * F() and a0 return the wrapped context and inflater, and S refuses a second attach to a different
 * activity.
 */
package app.geofence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.content.AnalyticsTracker;
import ch.b_2;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment;

public abstract class EventsFilterTimeFragmentBase
        extends AppFragment implements b_2 {
    /**
     * Stays null until initializeContextWrapper first runs, and is never replaced after that.
     */
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    /**
     * Records u3_2.j0 of super.F() when the wrapper is built; F() checks it once super.F() is
     * null.
     */
    public boolean hasOriginalContext;

    /**
     * Volatile so that the lock-free null checks in f() and getComponentManager() publish the
     * manager safely.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * S and T both call injectIfNeeded, and this flag keeps injection to a single run.
     */
    public boolean injected = false;

    public final void initializeContextWrapper() {
        // The null guard keeps the first wrapper, even if super.F() has changed since it was
        // built.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.F(), this);
            hasOriginalContext = u3_2.j0(super.F());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is raised before the providers run, so a failure there is not retried.
            injected = true;
            Object injector = f();
            // Assumes this object is an EventsFilterTimeFragment; any other subclass throws
            // ClassCastException.
            AppFragment fragment = (EventsFilterTimeFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.dialogHelper = appComponent.flowStepSourceProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context F() {
        // Returns null only while super.F() is null and hasOriginalContext is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.F() == null && !hasOriginalContext) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.contextWrapper;
        // An existing wrapper must map through g_2.b to this same activity object; otherwise
        // checkState throws with the message below.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void T(Context context) {
        // The super call comes first; the wrapper and the injection follow before this method
        // returns.
        super.T(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Clones the super.a0 inflater onto a new i_2 made from that inflater and this fragment,
        // so each call gets a fresh clone.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each building a
            // g_2.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Uses the same lazy creation as f() but returns the manager itself.
     */
    public final GeneratedComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.e2_2 j() {
        // Returns u3_2.U applied to this fragment and super.j().
        return u3_2.U(this, super.j());
    }
}
