/*
 * Hilt base for CreateCaseFragment, giving it a component-aware context and a lazily created
 * FragmentComponentManager. On first attach, injectIfNeeded fills analytics and
 * permissionsManager. It also builds a TempFileCopier and a ContextModule from the application
 * context, and gets a permission helper from the fragment component. CreateCaseResultCallback
 * checks that fileHelper is set before naming a chosen file, so that callback depends on this
 * injection having run. Context, inflation and view model creation are routed through the
 * component, in the same way as in the other Hilt base classes.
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
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import app.content.AnalyticsTracker;
import app.content.TempFileCopier;
import app.injection.AppComponent;
import app.io.ContextModule;
import app.io.ModuleProviders;

public abstract class HiltCreateCaseFragment extends AppFragment implements GeneratedComponentManagerHolder {
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper and hasContext once. They then stay fixed, and onAttach verifies that the
     * host activity matches.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before any dependency is built, so an exception partway through
            // leaves some fields null and injection is not attempted again.
            this.injected = true;
            FragmentComponentBuilder createCaseComponent = (FragmentComponentBuilder) generatedComponent();
            // Restricts this base class to CreateCaseFragment; other subclasses fail with
            // ClassCastException.
            CreateCaseFragment createCaseFragment = (CreateCaseFragment) this;
            FragmentComponentBuilder fragmentComponent = createCaseComponent;
            AppComponent appComponent = fragmentComponent.appComponent;
            createCaseFragment.analytics = (AnalyticsTracker) appComponent.routeCacheProvider.get();
            createCaseFragment.permissionsManager = (PermissionRequester) fragmentComponent.fragmentModule.permissionRequesterProvider.get();
            AppComponent appComponent2 = fragmentComponent.appComponent;
            Context appContext = appComponent2.appModule.context;
            // requireNonNull throws NullPointerException if the app module has no context, before
            // a TempFileCopier can be built with a null one.
            java.util.Objects.requireNonNull(appContext);
            // The copier receives the application context and the dispatcher provided by the app
            // component's dispatcherModule, not the fragment's context.
            createCaseFragment.imageHandler = new TempFileCopier(appContext, ModuleProviders.provideDispatcher(appComponent2.dispatcherModule));
            Context appContext2 = appComponent2.appModule.context;
            java.util.Objects.requireNonNull(appContext2);
            // A separate non-null check guards the second read of the same context, which backs
            // fileHelper.
            createCaseFragment.fileHelper = new ContextModule(appContext2);
            // The permission helper is built by the fragment component itself rather than taken
            // from a provider field.
            createCaseFragment.permissionHelper = fragmentComponent.createPermissionHelper();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the host context is gone and hasContext is false. Otherwise it creates
        // the wrapper if needed and returns it.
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
        // IllegalStateException is raised when a retained instance attaches to an activity other
        // than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The Context overload performs no activity comparison before wrapping and injecting.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the component wrapper through the cloned inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The manager is created at most once. The lock is taken only on the first access, and the
        // second check inside it handles concurrent first calls.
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
        // The same guarded creation as generatedComponent, so both methods return the same
        // manager.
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
        // Hilt's factory creates injected view models, such as the one behind getViewModel, and
        // falls back to the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
