/*
 * Base fragment wiring Hilt injection: it lazily builds a context wrapper around the host context,
 * creates the fragment component on first demand, and injects fields once on attach. Either
 * onAttach overload runs ensureContextWrapper and then injectOnce, and getContext hands out the
 * wrapper instead of the host context. onGetLayoutInflater wraps the inflater too, so views it
 * inflates get a wrapped context. The component manager is created under componentLock so threads
 * share one instance.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldevik.jcblivelink.ui.fleet.ActionDeepLinkHandlerFragment;

import app.content.AnalyticsTracker;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import injection.AppFragmentComponent;

public abstract class HiltFragment extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the context wrapper that getContext returns; it is created at most once and never
     * reset.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * True when the get-context fix is disabled, letting getContext keep returning the wrapper
     * after the host context is gone.
     */
    public boolean contextAttached;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection begins, so a second attach, or a retry after an injection failure,
     * skips injection.
     */
    public boolean injectionDone = false;

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Fills analytics and flowStep from the application-level component and
            // permissionRequester from the activity component, casting this to
            // ActionDeepLinkHandlerFragment to reach those fields.
            AppFragmentComponentGenerated appFragmentComponentGenerated = (AppFragmentComponentGenerated) generatedComponent();
            AppFragment appFragment = (ActionDeepLinkHandlerFragment) this;
            AppFragmentComponent appFragmentComponent = (AppFragmentComponent) appFragmentComponentGenerated;
            AppComponent appComponent = appFragmentComponent.singletonCImpl;
            appFragment.analytics = (AnalyticsTracker) appComponent.getAnalytics.get();
            appFragment.flowStep = (FlowStep) appComponent.flowStep.get();
            appFragment.permissionRequester = (PermissionRequester) appFragmentComponent.activityCImpl.permissionRequester.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the host context is null and, unless the fix is disabled, null is
        // returned; otherwise the single wrapper is returned every time.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // This overload sets mCalled directly instead of calling super, and fails with the given
        // message if a later attach comes from a different activity than the wrapper was built
        // for.
        this.mCalled = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first, then the wrapper and injection steps shared with the Activity
        // overload; both steps act only once, so repeat calls do nothing further.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
