/*
 * Prepares an EditCaseFragment for Hilt injection. Either onAttach overload caches one context
 * wrapper and then calls injectFields, which runs once and fills the fragment's analytics,
 * permission, image and cache fields. The component manager is created lazily, at most once, under
 * componentLock, and generatedComponent and componentManager share it. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route the fragment's context,
 * inflated views and view models through Hilt.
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
import app.content.TempFileCopier;
import app.injection.AppComponent;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;
import app.io.ContextModule;
import app.io.ModuleProviders;

public abstract class HiltEditCaseFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null tests see a fully built manager once another thread has set
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call finds it true and skips injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Holds the context-fix flag's value from the time the wrapper was made. When it is true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean hasBaseContext;

    private void ensureContextWrapper() {
        // Runs once only, so later calls keep the first wrapper even if the host has changed. This
        // is why onAttach(Activity) checks the activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext() is null, so this returns null when the flag
        // is false and the earlier wrapper when it is true.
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
        // The check passes on the first attach, when no wrapper exists yet. On a reattach the
        // cached wrapper's activity must be the same object, or checkState throws
        // IllegalStateException.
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

        // Views inflated through the returned inflater get a Hilt context wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // Throws ClassCastException unless this instance is an EditCaseFragment.
            EditCaseFragment fragment = (EditCaseFragment) this;
            FragmentComponentBuilder component = injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.fragmentModule.permissionRequesterProvider.get();
            AppComponent appComponent2 = component.appComponent;
            Context appContext = appComponent2.applicationContextModule.applicationContext;
            // Throws NullPointerException when the application context module holds no context,
            // after analytics and permissions are already set.
            java.util.Objects.requireNonNull(appContext);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ModuleProviders.provideDispatcher(appComponent2.dispatcherModule);
            // Each injection builds its own TempFileCopier here, and its own ContextModule below,
            // instead of taking them from a provider, so every fragment instance gets separate
            // ones.
            fragment.imageHandler = new TempFileCopier(appContext, dispatcher);
            Context moduleContext = appComponent2.applicationContextModule.applicationContext;
            java.util.Objects.requireNonNull(moduleContext);
            fragment.cacheHandler = new ContextModule(moduleContext);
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
        // Wraps the default factory so Hilt can supply view models, falling back to the default
        // one for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
