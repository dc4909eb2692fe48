/*
 * Hilt wiring for the case filter list fragment. A context wrapper and a component manager are
 * each built lazily on first need, and attaching triggers the one-time field injection. getContext
 * and the layout inflater hand out i_2 wrappers, and the view model factory is obtained through
 * u3_2.U. The manager is created under componentLock, so concurrent first calls still share one
 * instance.
 */
package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.hilt.ComponentManager;
import app.hilt.ComponentManagerHolder;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import app.util.Checks;
import com.ibm.icu.impl.u3_2;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base for CaseFilterListFragment. It injects the shared analytics, flow and permission fields
 * once.
 */
public abstract class HiltInjectedFragmentBase extends AppFragment implements ComponentManagerHolder {
    /**
     * Built lazily by ensureComponentManager and returned from getContext once it exists.
     */
    public i_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked first null check in generatedComponent and componentManager sees a
     * fully constructed instance.
     */
    public volatile g_2 generatedComponent;
    /**
     * Computed from the host context when the wrapper is built. When false, getContext returns
     * null while the superclass has no context.
     */
    public boolean hasContext;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Keeping the first wrapper lets onAttach(Activity) compare it against a later activity.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = u3_2.j0(super.getContext());
        }
    }

    /**
     * Sets the flag before injecting. The cast fails for any subclass other than
     * CaseFilterListFragment.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both CaseListFragmentInjector and
            // FragmentComponentBuilder, since it is cast to each in turn.
            CaseListFragmentInjector injector = (CaseListFragmentInjector) generatedComponent();
            AppFragment caseListFragment2 = (CaseFilterListFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) injector;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            caseListFragment2.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            // flowStep is read from the app component's dispatcherProvider, while
            // permissionRequester comes from the activity component.
            caseListFragment2.flowStep = (FlowStep) appComponent.dispatcherProvider.get();
            caseListFragment2.permissionRequester = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // Passes only if no wrapper exists yet or g_2.b of that wrapper is this very activity.
        // Otherwise checkState fails with the retained-fragment message.
        Checks.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag makes this injection step do nothing if the other overload already
        // ran.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets a fresh i_2 around the inflater; unlike componentManager, it
        // is not cached.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    // Only a thread that holds componentLock and still sees null builds the
                    // manager, so at most one exists per fragment.
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    // Same lazy creation as generatedComponent, but returns the manager rather
                    // than the component it produces.
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final androidx.lifecycle.e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
