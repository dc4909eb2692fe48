/*
 * Base fragment that wraps its host context in a Hilt component context, builds a
 * FragmentComponentManager on demand, and fills AppFragment's analytics and permission fields from
 * the generated component. Both onAttach overloads create the wrapper first and then inject.
 * inject reaches the component through generatedComponent() and componentManager(). getContext()
 * and the layout inflater hand out wrapped contexts, so views inflated here can resolve the
 * fragment's component.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import app.maplocation.AppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Lazily builds its component manager and component context, and injects its dependencies on first
 * attach. (The asset search dialog it once served now extends HiltDialogFragmentBase; the graph has no
 * Glide request manager provider, so this base injects what every AppFragment takes.)
 */
public abstract class HiltFragment extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the base context and then kept; onAttach(Activity) checks that it still
     * belongs to the activity being attached.
     */
    public ContextWrapper componentContext;
    /**
     * Read together with componentContext; while false, getContext reports null once the base
     * context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once and never cleared, so repeated attaches keep the fields from the first injection.
     */
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both values come from the same base context, so they can only be taken after attach
            // has supplied one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!this.injected) {
            // The flag is raised before any provider runs.
            this.injected = true;
            AppFragment fragment = this;
            // The component is cast to FragmentComponentBuilder, whose app and activity components
            // expose the providers for the two fields.
            FragmentComponentBuilder builder = (FragmentComponentBuilder) generatedComponent();
            AppComponent appComponent = builder.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.permissionsManager = (PermissionRequester) builder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the fix flag is disabled, in which case
        // the code falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper around the old one;
        // checkState throws IllegalStateException with this message in that case.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call returns a clone around a fresh wrapper, so views inflated by this fragment see
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet, and the
        // second check stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory; the superclass factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
