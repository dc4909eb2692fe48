/*
 * Prepares an EscalateCaseFragment for Hilt injection. Either onAttach overload first caches one
 * context wrapper and then calls injectFields. injectFields runs once, taking the analytics
 * tracker from the app component and the permission requester from the activity component. The
 * component manager is created lazily, at most once, under componentLock, and generatedComponent
 * and componentManager share it. Context, inflation and the view model factory all go through
 * Hilt.
 */
package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltEscalateCaseFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Declared as Context. In this class only ensureContextWrapper assigns it, and it stays null
     * until that first call.
     */
    public Context contextWrapper;
    public boolean hasBaseContext;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag saved in hasBaseContext was
        // true, in which case the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context contextWrapper2 = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity object as the cached wrapper, or checkState throws IllegalStateException.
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

        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is tested without the lock and again inside it, so concurrent callers
        // create only one manager.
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
            // The flag is set first, so when both onAttach overloads reach this method during one
            // attach, injection still happens only once.
            this.injected = true;
            Object injector = generatedComponent();
            // Throws ClassCastException unless this instance is an EscalateCaseFragment.
            AppFragment fragment = (EscalateCaseFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // Taken from the activity component's provider, not the app component's.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
