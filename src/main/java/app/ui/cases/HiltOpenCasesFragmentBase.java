/*
 * Prepares an OpenCasesFragment for Hilt injection. Either onAttach overload caches one context
 * wrapper and then calls injectFields. injectFields runs once, setting the analytics tracker from
 * the app component and the permission requester from the activity component. The component
 * manager is created lazily, at most once, under componentLock, and generatedComponent and
 * componentManager return the same one. The fragment's context, its inflated views and its view
 * model factory all pass through Hilt.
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
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment;

public abstract class HiltOpenCasesFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    /**
     * Only the first call builds the wrapper and records the context-fix flag, so later host
     * changes do not replace it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone while the recorded flag is false. With the
        // flag true, the wrapper made earlier is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper2 = this.contextWrapper;
        // On the first attach no wrapper exists, so the check passes. A reattach must come from
        // the same activity object the cached wrapper refers to, or IllegalStateException is
        // thrown.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater gives views inflated for this fragment a Hilt context wrapper as
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read first, then a second test under componentLock, so concurrent callers never
        // build two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void injectFields() {
        if (!this.injected) {
            // The flag is set first, so when both onAttach overloads reach this method in one
            // attach, the fields are injected only once.
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // Throws ClassCastException unless this instance is an OpenCasesFragment.
            AppFragment fragment = (OpenCasesFragment) this;
            FragmentComponentBuilder component = injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // The requester comes from the activity component's provider, not from the app
            // component.
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt can create view models, and it delegates to the
        // default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
