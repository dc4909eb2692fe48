/*
 * Hilt base class for OverviewFragment. It wraps the fragment's context in a component context,
 * builds the fragment component lazily and fills OverviewFragment's fields once, on first attach.
 * Both onAttach overloads create the context wrapper before injecting. getContext and
 * onGetLayoutInflater hand out wrapped contexts. generatedComponent and componentManager share one
 * FragmentComponentManager, created on first use under componentLock. injectOnce casts this to
 * OverviewFragment, so any other subclass would throw ClassCastException on attach.
 */
package app.overview;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.internal.Preconditions;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.io.ModuleProviders;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;


public abstract class HiltOverviewFragment extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentManager and then kept, because the method only acts while
     * this field is null.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the host context when the wrapper is made; it decides what getContext returns once
     * the host context is gone.
     */
    public boolean disableContextFix;
    /**
     * volatile so the double-checked locking below hands other threads a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, and this flag makes sure the fields are assigned on
     * the first call only.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            final Context base = super.getContext();
            // Both reads go to super.getContext, not to the override below, which would call back
            // into this method.
            componentManager = FragmentComponentManager.createContextWrapper(base, this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component is cast to OverviewEntryPoint and then to FragmentComponentBuilder, so
            // it must be both types or attach fails with ClassCastException.
            final var entryPoint = (OverviewEntryPoint) generatedComponent();
            final var fragment = (OverviewFragment) this;
            final var builder = (FragmentComponentBuilder) entryPoint;
            final AppComponent appComponent = builder.appComponent;

            // Analytics and flowStep come from app-level providers; permissionsManager comes from
            // the builder's requesterHolder.
            fragment.analytics = appComponent.analyticsTrackerProvider.get();
            fragment.flowStep = appComponent.flowStepProvider.get();
            fragment.permissionsManager = builder.requesterHolder.permissionRequesterProvider.get();

            appComponent.workerModule.getClass();

            fragment.deepLinker = builder.build();
        }
    }

    @Override
    public final Context getContext() {
        // With a host context, the wrapper is returned. Without one and with disableContextFix
        // false, null is returned. Without one and with disableContextFix true, the result still
        // goes through ensureComponentManager.
        if (super.getContext() == null) {
            if (!disableContextFix) {
                return null;
            }
        }
        this.ensureComponentManager();

        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the activity passed in, because the wrapper
        // and component were made for it; a different activity fails this check.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so views inflated for this fragment get
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check under the
        // lock stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Same double-checked creation as generatedComponent, so both methods share a single
        // manager instance.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, so view models created for
        // this fragment can receive injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
