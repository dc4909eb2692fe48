/*
 * Hilt base for MoreFragment: it hands out a context wrapped by FragmentComponentManager, injects
 * analytics and permission helpers on attach, and routes the default ViewModel factory through
 * Hilt. Both onAttach overloads run ensureContextWrapper before inject, which pulls the component
 * from generatedComponent. The component manager is built lazily under componentLock and shared by
 * generatedComponent and componentManager, so there is one per fragment.
 */
package ui.more.host;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.more.MoreFragment;

import dagger.hilt.internal.Preconditions;


import app.io.ModuleProviders;
public abstract class HiltMoreFragment extends AppFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper fragmentContextWrapper;
    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injection starts, so neither a second attach nor a retry after a failure ever
     * injects again.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * Holds isFragmentGetContextFixDisabled for the context seen when the wrapper was made; it
     * stays false until then.
     */
    public boolean contextWrapperReady;

    public HiltMoreFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    private void ensureContextWrapper() {
        // The wrapper is made once; later calls keep the first one even if the base context
        // changes.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once from the generated component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder componentHolder = (FragmentComponentBuilder) generatedComponent();
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) componentHolder;
            // Fails with ClassCastException unless the concrete fragment is a MoreFragment.
            AppFragment moreFragment = (MoreFragment) this;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            moreFragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            moreFragment.permissionsManager = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
            appComponent.workerModule.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before any wrapper exists the flag is false, so an unattached fragment gets null. Once
        // the flag is true, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // True when no wrapper exists yet or the existing one wraps this same activity; attaching
        // to a different activity makes checkArgument throw.
        boolean attachedToSameActivity = fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkArgument(attachedToSameActivity, 
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper, so views inflated through this inflater get the
        // component-aware context.
        ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the second read under componentLock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Same lazy creation as generatedComponent under the same lock, so both methods use a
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

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected ViewModels can be created, with the original
        // factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
