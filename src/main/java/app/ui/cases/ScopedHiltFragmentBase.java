package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.hilt.ComponentManager;
import app.hilt.ComponentManagerHolder;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import app.util.Checks;
import com.ibm.icu.impl.u3_2;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base for CaseSeverityFilterFragment. It injects the shared analytics, flow and permission
 * fields once.
 */
public abstract class ScopedHiltFragmentBase extends AppFragment implements ComponentManagerHolder {
    public i_2 componentManager;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponent;
    public boolean hasContext;
    public boolean injected = false;

    /**
     * The wrapper is created only once, and the result of u3_2.j0 is stored for getContext.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = u3_2.j0(super.getContext());
        }
    }

    /**
     * The flag is set first. The cast fails unless the instance is a CaseSeverityFilterFragment.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            FragmentMarkerA fragmentMarkerA = (FragmentMarkerA) generatedComponent();
            AppFragment caseSeverityFilterFragment = (CaseSeverityFilterFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) fragmentMarkerA;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            caseSeverityFilterFragment.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            caseSeverityFilterFragment.flowStep = (FlowStep) appComponent.dispatcherProvider.get();
            caseSeverityFilterFragment.permissionRequester = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no context and no recorded context, this returns null instead of building a
        // wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // A second attach must use the same activity. Otherwise it fails, because retained Hilt
        // fragments are not allowed.
        Checks.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity,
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
        // Views inflated here get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures a single g_2 per fragment.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Shares the lazily created instance with generatedComponent.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final androidx.lifecycle.e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
