/*
 * Hilt base for CaseDetailsFragment. On attach it builds a context wrapper tied to the fragment,
 * then injects the analytics tracker and permission requester exactly once. getContext, the layout
 * inflater and the view model factory all route through Hilt, so views and view models see the
 * fragment's component. The component manager is created lazily under a lock and shared by
 * generatedComponent and componentManager.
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
import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment;

public abstract class CaseDetailsFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper around the host context. ensureComponentManager builds it once, and
     * getContext returns it.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the superclass context has become null.
     */
    public boolean hasContext;
    /**
     * Keeps injection to a single pass, even though both onAttach overloads can run for the same
     * attach.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        // Only the first call builds the wrapper and later calls keep it, which the onAttach check
        // relies on to spot a different activity.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a failure below is not retried on a later attach.
            this.injected = true;
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // Throws ClassCastException if any subclass other than CaseDetailsFragment extends
            // this base.
            CaseDetailsFragment caseDetailsFragment = (CaseDetailsFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = injector;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            // analytics comes from the app-wide component, while permissionsManager comes from the
            // activity-level one.
            caseDetailsFragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            caseDetailsFragment.permissionsManager = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the Hilt flag recorded in hasContext says to keep
        // serving the wrapper.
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
        // A wrapper left from an earlier attach must belong to this same activity. A fragment
        // reattached to a new activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context lets views inflated through this fragment reach its Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so that only one FragmentComponentManager is created per fragment.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component the manager produces, not the manager; componentManager returns
        // the manager itself.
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
        // Wraps the default factory so view models declared for Hilt can be built with injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
