/*
 * Hilt base for CaseSeverityFilterFragment. Attaching builds a fragment-bound context wrapper and
 * injects analytics and permissionsManager into the subclass once. Context lookups, inflated views
 * and view model creation all go through Hilt-aware wrappers or factories. A single component
 * manager is created lazily under componentLock and serves both generatedComponent and
 * componentManager.
 */
package app.ui.cases;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.injection.FragmentComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

public abstract class ScopedHiltFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and then reused; it is also the object getContext returns.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Decides whether getContext keeps returning the wrapper once the superclass context is gone.
     */
    public boolean hasContext;
    /**
     * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to a single pass.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read at the moment the wrapper is built, so it reflects the host context seen at
            // first attach.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Flipped before the work, so an exception during injection leaves the fragment
            // uninjected with no retry.
            this.injected = true;
            FragmentComponentBuilder fragmentMarkerA = (FragmentComponentBuilder) generatedComponent();
            // Only CaseSeverityFilterFragment can extend this base; any other subclass fails this
            // cast.
            AppFragment caseSeverityFilterFragment = (CaseSeverityFilterFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = fragmentMarkerA;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            // Analytics is pulled from the application component, and permissions come from the
            // activity component.
            caseSeverityFilterFragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            caseSeverityFilterFragment.permissionsManager = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless hasContext asks to keep the wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // On reattach, the existing wrapper's activity must be the same instance. A retained
        // fragment moved to a new activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context ties inflated views to this fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures a single FragmentComponentManager per fragment.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the manager itself, built the same lazy way as in generatedComponent.
        return this.generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
