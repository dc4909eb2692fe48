/*
 * Base class for CaseStatusFilterFragment that wires it into Hilt. It builds a component-aware
 * context wrapper once, creates its FragmentComponentManager lazily under double-checked locking,
 * and injects fields on the first attach. Injection casts this to CaseStatusFilterFragment, sets
 * analytics from the app component's routeCacheProvider, and sets permissionsManager from the
 * fragment module's provider. The ViewModel factory and the layout inflater are both routed
 * through Hilt so that views and view models see the component.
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


import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import app.content.AnalyticsTracker;
import app.injection.AppComponent;

public abstract class HiltBaseFragment extends AppFragment implements GeneratedComponentManagerHolder {
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. The wrapper and hasContext are then fixed for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the providers are called, so if a provider throws, injection
            // is not retried on a later attach.
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // The cast ties this base class to CaseStatusFilterFragment; any other subclass throws
            // ClassCastException here.
            AppFragment fragment = (CaseStatusFilterFragment) this;
            FragmentComponentBuilder fragmentComponent = injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            // Each field is filled from a provider's get(), so whether the instance is shared or
            // new is decided by that provider's binding.
            fragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            fragment.permissionsManager = (PermissionRequester) fragmentComponent.fragmentModule.permissionRequesterProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this returns null unless hasContext is true, in which case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a reused instance attaches to a different activity. A
        // first attach always passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The Context overload wraps and injects without the same-activity check.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives views the component wrapper as their
        // context, while the fragment's own inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // components.GeneratedComponentManager
    public final GeneratedComponentManager componentManager() {
        // Shares the creation logic with generatedComponent, so both return views of the same
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected view models and delegates the rest to the fragment's
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
