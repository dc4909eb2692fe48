/*
 * Hilt base for the case severity dialog. Each onAttach builds a Hilt context wrapper once and
 * resolves the fragment component once, guarded by injected. getContext, the layout inflater and
 * the view model factory route through the wrapper and Hilt's factory. The component manager is
 * created lazily under componentLock and shared by generatedComponent and componentManager.
 */
package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.injection.FragmentComponentBuilder;
import app.maplocation.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked null check in the double-checked creation sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Recorded when the wrapper is built. When true, getContext keeps returning the wrapper after
     * the superclass context becomes null.
     */
    public boolean hasContext;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper so onAttach can compare its activity with
        // a new one.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the Hilt flag did not ask to keep the wrapper.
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
        // Throws IllegalStateException if an earlier wrapper belongs to a different activity, as
        // happens when the fragment is retained across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag stops the component lookup from repeating when both onAttach overloads run for
        // one attach.
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // This cast throws for any subclass other than CaseSeverityDialogFragment.
            CaseSeverityDialogFragment fragment = (CaseSeverityDialogFragment) this;
            // getClass() dereferences the component, so a null component fails at this point.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            CaseSeverityDialogFragment fragment = (CaseSeverityDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment, so they can reach its Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Lazily creates the manager under componentLock, then returns the component it produces.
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
        return this.generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models with injected constructors can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
