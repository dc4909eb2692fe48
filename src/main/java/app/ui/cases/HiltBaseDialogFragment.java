/*
 * Base class for a dialog fragment that gets its dependencies through Hilt. It wraps the host
 * context in a component-aware ContextWrapper, creates its FragmentComponentManager lazily with
 * double-checked locking, and runs a one-time injection step on attach. View models are created
 * through Hilt's default factory. The injection step casts this to CloseCaseDialogFragment, so any
 * other subclass fails on attach with ClassCastException. Inflaters are cloned into a component
 * wrapper so that inflated views see it as their context.
 */
package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.FragmentComponentBuilder;
import app.maplocation.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
     * even after the fragment has lost its host context.
     */
    public boolean hasContext;
    /**
     * volatile so the double-checked creation in generatedComponent and componentManager publishes
     * a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Ensures the injection block runs once per instance, even though either onAttach overload may
     * run and attach can repeat.
     */
    public boolean injected = false;

    /**
     * Both fields are computed together and only once. Later calls keep the first wrapper, which
     * is why onAttach checks that the activity has not changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If hasContext is false, this returns
        // null; if it is true, it returns the earlier wrapper. A null wrapper at this point is
        // created on the spot.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException with this message when a retained instance is
        // re-attached to a different activity. The first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            CloseCaseDialogFragment fragment = (CloseCaseDialogFragment) this;
            // Nothing is injected; only the component and fragment types are checked.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the host stayed the same
        // before reusing the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            CloseCaseDialogFragment fragment = (CloseCaseDialogFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed in place, so only inflation done through this
        // fragment picks up the component wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer null check avoids locking once the manager exists. The inner check stops two
        // racing threads from each creating a manager.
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
        // Same double-checked creation as generatedComponent, so both methods always share one
        // manager instance.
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
        // Wraps the default factory so that Hilt view models can be created, with the fragment's
        // own factory passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
