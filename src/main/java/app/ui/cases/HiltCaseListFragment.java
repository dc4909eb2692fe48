/*
 * Hilt base for CaseListFragment. It wraps the host context once, creates the
 * FragmentComponentManager lazily, and on first attach injects analytics and permissionsManager
 * into the fragment. The two onAttach overloads both reach injectIfNeeded, and the injected flag
 * keeps the work to a single run per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, inflation and view model creation through the
 * component. The injection cast means only CaseListFragment can extend this class without failing
 * on attach.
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
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment;
import app.content.AnalyticsTracker;
import app.injection.AppComponent;

public abstract class HiltCaseListFragment extends AppFragment implements GeneratedComponentManagerHolder {
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The first call fixes both the wrapper and hasContext. Later attaches reuse them, relying on
     * the activity check in onAttach.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Marked before the providers run, so a provider that throws leaves the fragment
            // uninjected with no retry.
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // Any subclass other than CaseListFragment throws ClassCastException at this cast.
            AppFragment fragment = (CaseListFragment) this;
            FragmentComponentBuilder fragmentComponent = injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            // analytics comes from the app component's routeCacheProvider, and permissionsManager
            // from the fragment module's permissionRequesterProvider.
            fragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            fragment.permissionsManager = (PermissionRequester) fragmentComponent.fragmentModule.permissionRequesterProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: with the host gone and hasContext false, this returns null. With hasContext
        // true, it returns the wrapper built earlier.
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
        // Raises IllegalStateException if the fragment was kept across a host change and now
        // attaches to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This overload skips the activity comparison and goes straight to wrapping and injection.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated for this fragment resolve it
        // as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile read skips the lock after creation. The locked second check prevents
        // duplicate managers when threads race.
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
        // The same guarded creation as generatedComponent, so both methods share one manager.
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
        // Hilt view models are created by this factory, and other view models fall back to the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
