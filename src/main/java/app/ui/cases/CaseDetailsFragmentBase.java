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
import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base for CaseDetailsFragment. It supplies the context wrapper and lazy component, and
 * assigns the injected fields at most once.
 */
public abstract class CaseDetailsFragmentBase extends AppFragment implements ComponentManagerHolder {
    public i_2 componentManager;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponent;
    public boolean hasContext;
    public boolean injected = false;

    /**
     * Builds the wrapper a single time and records the result of u3_2.j0 for getContext.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = u3_2.j0(super.getContext());
        }
    }

    /**
     * The flag is set before the fields are filled. The cast fails if the subclass is not
     * CaseDetailsFragment.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            CaseDetailsFragmentInjector injector = (CaseDetailsFragmentInjector) generatedComponent();
            CaseDetailsFragment caseDetailsFragment = (CaseDetailsFragment) this;
            FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder) injector;
            AppComponent appComponent = fragmentComponentBuilder.appComponent;
            caseDetailsFragment.analyticsTracker = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            caseDetailsFragment.flowStep = (FlowStep) appComponent.dispatcherProvider.get();
            caseDetailsFragment.permissionRequester = (PermissionRequester) fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
            // The handler is built fresh for each fragment. The other three fields come from
            // providers.
            caseDetailsFragment.caseDetailsHandler = fragmentComponentBuilder.newCaseDetailsHandler();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was already recorded.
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
        // Reattaching to a different activity fails here, because retained Hilt fragments are not
        // supported.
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
        // Views inflated by this fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so that only one g_2 is created per fragment.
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
        // Shares the same lazily created instance as generatedComponent.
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
