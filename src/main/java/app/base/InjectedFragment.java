package app.base;

import app.components.ComponentManager;
import app.components.ComponentManagerHolder;
import app.content.AnalyticsTracker;
import app.coroutines.CoroutineScopes;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import app.injection.FragmentComponentImpl;
import app.maplocation.PermissionRequester;
import app.modules.ModuleProviders;
import app.navigation.NavBuilder;
import app.shared.AuthManager;
import app.webinterface.JavascriptWebInterface;
import app.webview.BaseWebViewClient;
import app.webview.WebViewFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.analytics.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Injection base for {@link AnalyticsFragment}: it holds the fragment's component manager,
 * wraps the fragment's context and injects the fragment's fields when it is attached.
 */
public abstract class InjectedFragment extends WebViewFragment implements ComponentManagerHolder {

    public FragmentContextWrapper componentManager;

    public boolean disableGetContextFix;

    /**
     * Lazily created component manager; volatile for the double-checked locking below.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * An object instance that will be used for synchronization.
     */
    public final Object componentManagerLock = new Object();

    public boolean injectionStarted = false;

    /**
     * @return the wrapped {@link Context}, or null if the fragment has no context yet and the
     * get-context fix is not disabled
     */
    @Override
    public final Context getContext() {
        // A null context with the fix enabled means the fragment is detached, so no wrapper is
        // made from a null base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return componentManager;
    }

    /**
     * Creates the context wrapper on first use and reads whether the get-context fix is disabled.
     */
    public final void ensureComponentManager() {
        // Only the first call creates the wrapper; later calls keep the context seen at that time.
        if (componentManager == null) {
            Context activity = super.getContext();
            componentManager = new FragmentContextWrapper(
                            activity,
                            this);
            // Read once per wrapper; it decides whether getContext returns the wrapper even when
            // the base context is null.
            disableGetContextFix = u3_2.j0(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies, only once.
     */
    public final void injectFragmentIfNeeded() {
        if (!injectionStarted) {
            // Set before any provider runs, so an exception during injection still prevents a
            // second attempt.
            injectionStarted = true;
            FragmentComponentHolder
                    fragmentComponentBuilderHolder =
                    (FragmentComponentHolder) generatedComponent();
            // The casts hold only for this class's one subclass and its generated component;
            // another subclass or component type fails here with a ClassCastException.
            AnalyticsFragment fragment = (AnalyticsFragment) this;
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) fragmentComponentBuilderHolder;
            AppComponent appComponent = componentImpl.appComponent;
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.flowStep = (FlowStep) appComponent.flowStepProvider.get();
            fragment.authManager = (AuthManager) componentImpl.activityComponent.authManagerProvider.get();
            ModuleProviders.provide(appComponent.applicationModule);
            fragment.webViewClient = (BaseWebViewClient) appComponent.webViewClientProvider.get();
            fragment.navBuilder = (NavBuilder) appComponent.navBuilderProvider.get();
            fragment.javascriptWebInterface = (JavascriptWebInterface) appComponent.javascriptWebInterfaceProvider.get();
            fragment.permissionRequester = (PermissionRequester) appComponent.permissionRequesterProvider.get();
        }
    }

    /**
     * Checks that the fragment is not attached again to a different activity, then injects.
     *
     * @param activity The activity this fragment is being attached to.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Set directly because this overload does not call super; the fragment framework checks
        // this flag after onAttach.
        mCalled = true;

        FragmentContextWrapper manager = componentManager;
        // A second attach to a different activity would keep the old wrapper and its injected
        // objects bound to the previous activity.
        CoroutineScopes.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureComponentManager();

        this.injectFragmentIfNeeded();
    }

    /**
     * Called when a fragment is attached to its context.
     *
     * @param context The fragment's {@link Context}.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads can run for one attach; the null check and the injectionStarted
        // flag make the second call a no-op.
        this.ensureComponentManager();
        this.injectFragmentIfNeeded();
    }

    /**
     * Gets the {@link LayoutInflater} with a {@link FragmentContextWrapper}
     * as context.
     *
     * @param savedInstanceState The saved instance state.
     * @return The {@link LayoutInflater} with the {@link FragmentContextWrapper}.
     */
    @Override
    public final LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.getLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on each call, so inflated views see the fragment's component
        // rather than only the activity's.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final ComponentManager componentManager() {
        // Same lazy creation as generatedComponent, so both methods share one manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * @return the default view model factory of the superclass, wrapped for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved through the wrapped factory, with the superclass factory
        // as the fallback.
        return u3_2.U(
                this, super.getDefaultViewModelProviderFactory());
    }
}
