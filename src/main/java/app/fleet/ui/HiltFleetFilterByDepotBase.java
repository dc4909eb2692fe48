/*
 * Base for FleetFilterByDepotFragment that supplies a wrapped context, a component manager and
 * one-time field injection. On attach, S or T first builds componentContext from the fragment's
 * original context and then calls inject, which copies AppResources, AppSession and
 * ActivityDelegate from the component returned by f() into the fragment's fields. f() and
 * componentManager() share one lazily created manager guarded by componentManagerLock, and F and
 * a0 hand the wrapped context to later callers.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.AppFragmentComponent;
import app.injection.AppSingletonComponent;
import base.ActivityDelegate;
import app.maplocation.AppFragment;
import checks.StateChecks;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment;
import common.AppResources;
import components.ComponentManager;
import components.ComponentManagerHolder;
import core.AppSession;

/** Hilt base class that injects {@link FleetFilterByDepotFragment}. */
public abstract class HiltFleetFilterByDepotBase extends AppFragment implements ComponentManagerHolder {
    /**
     * Built once from super.F() on first need and then kept, so every later call to F returns this
     * same object.
     */
    public dagger.hilt.android.internal.managers.i_2 componentContext;

    /**
     * Captured together with componentContext; when true, F still returns componentContext even if
     * super.F() is null.
     */
    public boolean contextFixDisabled;

    /**
     * volatile so the double-checked creation in f() and componentManager() never shows another
     * thread a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentManagerLock = new Object();


    /**
     * Set before the injection work, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;


    private void createComponentManager() {
        if (componentContext == null) {
            final Context context = super.F();
            componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextFixDisabled = u3_2.j0(super.F());
        }
    }


    public final void inject() {
        if (!injected) {
            injected = true;
            final CreateShareLinkContinuation injector = (CreateShareLinkContinuation) f();
            // This cast requires the concrete subclass to be FleetFilterByDepotFragment; any other
            // subclass throws ClassCastException here, as does a component from f() that is not an
            // AppFragmentComponent.
            final AppFragment fragment = (FleetFilterByDepotFragment) this;
            final AppFragmentComponent fragmentComponent = (AppFragmentComponent) injector;
            final AppSingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.appResources = (AppResources) singletonComponent.appResourcesProvider.get();
            fragment.appSession = (AppSession) singletonComponent.appSessionProvider.get();
            fragment.activityDelegate = (ActivityDelegate) fragmentComponent.activityComponent.activityDelegateProvider.get();
        }
    }


    @Override
    public final Context F() {
        // Example: before attach super.F() is null, so with contextFixDisabled false this returns
        // null and creates nothing.
        if (super.F() == null && !contextFixDisabled) return null;
        createComponentManager();
        return componentContext;
    }


    @Override
    public final void S(final Activity activity) {
        P = true;
        final dagger.hilt.android.internal.managers.i_2 context = this.componentContext;
        // This must run before createComponentManager: any existing componentContext is compared
        // with the new activity, and because componentContext is never replaced, a second attach
        // to a different activity fails the check instead of keeping a stale context.
        StateChecks.checkState(
                context == null || dagger.hilt.android.internal.managers.g_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        createComponentManager();
        inject();
    }


    @Override
    public final void T(final Context context) {
        super.T(context);
        createComponentManager();
        inject();
    }


    @Override
    public final LayoutInflater a0(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.a0(savedInstanceState);
        // The inflater is cloned over a new i_2 built from the parent inflater and this fragment,
        // so views inflated through it get that object as their context.
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(superLayoutInflater, this));
    }


    @Override
    public final Object f() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.f();
    }


    @Override
    public final ComponentManager componentManager() {
        // Same lazy creation as f(), so whichever of the two runs first creates the single shared
        // manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager;
    }


    @Override
    public final androidx.lifecycle.e2_2 j() {
        return u3_2.U(this, super.j());
    }
}
