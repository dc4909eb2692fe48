/*
 * Sets up Dagger Hilt injection for the GeofenceAssetListFragment subclass. The attach callbacks S
 * and T build a context wrapper once and then inject the fragment's fields once. Besides
 * analytics, the dialog helper and permissions, viewModelFactory is set from the component. The
 * component manager is created lazily under componentLock and shared by f() and
 * getComponentManager(). F() and a0 return the wrapped context and inflater, and S rejects a
 * second attach to a different activity.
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
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment;

public abstract class GeofenceAssetListFragmentBase
        extends AppFragment implements b_2 {
    /**
     * Null until the wrapper is first built, then kept and returned by F().
     */
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    /**
     * Set from u3_2.j0 of super.F() when the wrapper is built; F() uses it once super.F() is null.
     */
    public boolean hasOriginalContext;

    /**
     * Volatile so that the unlocked null checks see a manager fully built under componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run even though both S and T call injectIfNeeded.
     */
    public boolean injected = false;

    public final void initializeContextWrapper() {
        // Only the first call creates the wrapper; later calls leave the fields untouched.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.F(), this);
            hasOriginalContext = u3_2.j0(super.F());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before f() and the providers run, so a throw in them is not retried.
            injected = true;
            Object injector = f();
            // Requires this object to be a GeofenceAssetListFragment; any other subclass throws
            // ClassCastException.
            GeofenceAssetListFragment fragment = (GeofenceAssetListFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.dialogHelper = appComponent.flowStepSourceProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
            // Unlike the three fields above, this one comes straight from the component's
            // newScopedDependency() rather than from a provider.
            fragment.viewModelFactory = component.newScopedDependency();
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
        // When a wrapper exists, g_2.b of it must be this exact activity object, or checkState
        // throws before any re-initialisation.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void T(Context context) {
        // The superclass runs first; the wrapper and the injection finish before this method
        // returns.
        super.T(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Each call wraps the super.a0 inflater in a fresh clone bound to a new i_2 made from that
        // inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            // The second null check inside the lock stops a thread that lost the race from
            // building another g_2.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Same lazy creation as f(), but returns the manager itself.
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
