/*
 * Gives FleetFilterByTelematicsFragment its context wrapping, a lazy component manager and
 * injection of AppResources, AppSession and ActivityDelegate. Either attach callback, S with an
 * Activity or T with a Context, creates componentContext if absent and then runs inject once. The
 * manager behind f() and componentManager() is created at most once under componentManagerLock,
 * and inject depends on f() returning an AppFragmentComponent.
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
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByTelematicsFragment;
import common.AppResources;
import components.ComponentManager;
import components.ComponentManagerHolder;
import core.AppSession;

/** Hilt base class that injects {@link FleetFilterByTelematicsFragment}. */
public abstract class HiltFleetFilterByTelematicsBase extends AppFragment implements ComponentManagerHolder {
    /**
     * Left null until the first attach or F call with a context; createComponentManager never
     * overwrites it afterwards.
     */
    public dagger.hilt.android.internal.managers.i_2 componentContext;

    /**
     * Read once from super.F() when componentContext is made; it lets F go on past a null
     * super.F().
     */
    public boolean contextFixDisabled;

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentManagerLock = new Object();


    public boolean injected = false;


    /**
     * Does nothing once componentContext exists, so the first context seen wins; both super.F()
     * calls happen only on that first run.
     */
    public final void createComponentManager() {
        if (componentContext == null) {
            final Context context = super.F();
            componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextFixDisabled = u3_2.j0(super.F());
        }
    }


    public final void inject() {
        if (!injected) {
            // The flag is raised before the providers are read, so if a cast below throws, a later
            // attach will not retry injection.
            injected = true;
            // The result of f() is cast to TextFormInputBinding and then to AppFragmentComponent,
            // and this must be a FleetFilterByTelematicsFragment; if any of these fails,
            // ClassCastException is thrown.
            final TextFormInputBinding injector = (TextFormInputBinding) f();
            final AppFragment fragment = (FleetFilterByTelematicsFragment) this;
            final AppFragmentComponent fragmentComponent = (AppFragmentComponent) injector;
            final AppSingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.appResources = (AppResources) singletonComponent.appResourcesProvider.get();
            fragment.appSession = (AppSession) singletonComponent.appSessionProvider.get();
            fragment.activityDelegate = (ActivityDelegate) fragmentComponent.activityComponent.activityDelegateProvider.get();
        }
    }


    @Override
    public final Context F() {
        // If the super context is null but contextFixDisabled is true, this falls through and
        // returns the cached componentContext instead of null.
        if (super.F() == null && !contextFixDisabled) return null;
        createComponentManager();
        return componentContext;
    }


    @Override
    public final void S(final Activity activity) {
        P = true;
        final dagger.hilt.android.internal.managers.i_2 context = this.componentContext;
        // Passes when no context was made yet, or when the activity that g_2.b takes from the
        // existing componentContext is this same activity; a retained fragment reattached to a new
        // activity fails here.
        StateChecks.checkState(
                context == null || dagger.hilt.android.internal.managers.g_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        createComponentManager();
        inject();
    }


    @Override
    public final void T(final Context context) {
        // The superclass handles the attach first, then the same create-then-inject steps as S
        // run; the injected flag keeps a second call harmless if both callbacks fire.
        super.T(context);
        createComponentManager();
        inject();
    }


    @Override
    public final LayoutInflater a0(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.a0(savedInstanceState);
        // Each call builds a fresh i_2 around the inflater from super.a0 rather than reusing
        // componentContext.
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(superLayoutInflater, this));
    }


    @Override
    public final Object f() {
        // The unlocked first read keeps the common path lock-free; the re-check under
        // componentManagerLock stops a racing thread from making a second manager.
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
        // The result of super.j() goes through u3_2.U together with this fragment before being
        // returned.
        return u3_2.U(this, super.j());
    }
}
