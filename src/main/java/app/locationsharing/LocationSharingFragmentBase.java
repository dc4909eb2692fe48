/*
 * Base for LocationSharingFragment that wires it into Hilt. It lazily creates one component
 * manager, wraps the fragment context, and injects the analytics tracker and permission requester
 * once when the fragment attaches. The attach overrides call initializeComponentContext before
 * injectOnce. injectOnce reaches the component through generatedComponent, so both paths share the
 * single manager guarded by componentManagerLock.
 */
package app.locationsharing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

public abstract class LocationSharingFragmentBase extends AppFragment implements GeneratedComponentManager<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {

    public final Object componentManagerLock = new Object();

    /**
     * Volatile so that the double-checked creation in generatedComponent and componentManager
     * publishes one fully built manager to every thread.
     */
    public volatile g_2 componentManager;

    public i_2 componentContext;

    /**
     * Set when the wrapper is first created; F reads it to decide whether to return null while the
     * base context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Guards injectOnce so that repeated attach callbacks do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once; later calls keep the first one, and S compares that
        // existing wrapper with the activity before calling this.
        if (this.componentContext == null) {
            Context context = super.F();
            this.componentContext = new i_2(context, this);
            this.disableGetContextFix = u3_2.j0(super.F());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // This object must be a LocationSharingFragment, otherwise the cast throws
            // ClassCastException before any field is set.
            AppFragment fragment = (LocationSharingFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) generatedComponent();
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context F() {
        // Returns null only when the base context is null and the flag stored at wrapper creation
        // is false; otherwise it creates the wrapper if needed and returns it.
        if (super.F() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final e2_2 j() {
        return u3_2.U(this, super.j());
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;
        i_2 context = this.componentContext;
        // Fails with this message unless no wrapper exists yet or g_2.b of the existing wrapper is
        // the given activity.
        Preconditions.checkArgument(context == null || g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Returns a clone of the parent's inflater whose context is a new i_2 built from that
        // inflater and this fragment.
        return inflater.cloneInContext(new i_2(inflater, this));
    }
}
