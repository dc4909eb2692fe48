/*
 * Gives a fragment a lazily built Hilt component and a wrapped context, and injects fields into
 * the fragment once it is attached. Both attach callbacks, S(Activity) and T(Context), call
 * initContextWrapper and then injectFragment. F and a0 hand out the wrapped context and a cloned
 * inflater. The component manager is shared between f() and u() and is created once under
 * componentLock. Field injection pulls the tracker and dispatchers from the singleton component
 * and the permission requester from the activity component.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content.AnalyticsTracker;
import app.data.source.CoroutineDispatchers;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByAlertsFragment;

public abstract class DaggerHiltBaseFragment extends AppFragment implements ch.c_2 {

    /**
     * Built on first use by initContextWrapper from the base context and this fragment, and then
     * kept for the fragment's lifetime.
     */
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    /**
     * The result of u3_2.j0 on the base context, taken when the wrapper is built; F reads it to
     * decide whether to return null before a base context exists.
     */
    public boolean contextWrapperInjected;
    /**
     * Volatile so that the double-checked creation in f() and u() publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a second attach callback cannot inject a second time.
     */
    public boolean injectionDone = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The base context is read through super.F() because this class's own F() returns the
            // wrapper.
            Context context = super.F();
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextWrapperInjected = com.ibm.icu.impl.u3_2.j0(super.F());
        }
    }

    // Injects the fields of the concrete fragment only once.
    public final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            // f() returns the component from the shared manager; the same object is cast to both
            // component types to reach the singleton and activity providers.
            AssetFragmentComponent component = (AssetFragmentComponent) f();
            AppFragment fragment = (FleetFilterByAlertsFragment) this;
            FragmentComponentBuilder fragmentComponent = (FragmentComponentBuilder) component;
            AppComponent appComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
            fragment.permissionRequester = (PermissionRequester) fragmentComponent.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context F() {
        // With no base context and no recorded flag there is nothing to wrap yet, so callers get
        // null instead of a wrapper around null.
        if (super.F() == null && !contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void S(Activity activity) {
        // The flag is set before the context check so that it is recorded even if the check below
        // fails.
        P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.contextWrapper;
        // The check requires either that no wrapper exists yet or that the existing one was built
        // for this same activity, as the message says.
        oi.n_2.w(
                contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // The wrapper is built before injection so that injected objects see the wrapped context.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // The clone is wrapped with the original inflater and this fragment, so views inflated
        // through it see the fragment's wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.f();
    }

    @Override
    public final ch.b_2 u() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        // Returns the manager itself, while f() returns the component that the manager supplies.
        return generatedComponentManager;
    }

    @Override
    public final androidx.lifecycle.e2_2 j() {
        // The base result is passed to u3_2.U together with this fragment before it is returned.
        return com.ibm.icu.impl.u3_2.U(this, super.j());
    }
}
