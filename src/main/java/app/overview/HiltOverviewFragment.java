package app.overview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.e2_2;

import app.coroutines.CoroutineScopes;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.modules.ModuleProviders;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base for OverviewFragment: builds the context wrapper, creates the component holder lazily
 * and injects fields exactly once.
 */
public abstract class HiltOverviewFragment extends AppFragment implements ch.c_2 {
    public i_2 componentManager;
    public boolean disableContextFix;
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs only while componentManager is null, so the wrapper and the disableContextFix flag are
     * fixed at first attach.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            final Context base = super.getContext();
            componentManager = new i_2(base, this);
            disableContextFix = u3_2.j0(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before injecting, so a second onAttach overload cannot inject twice.
        if (!injected) {
            injected = true;
            // Calls f(), which creates the component holder if needed, so injection works even if
            // u() or f() was never called before.
            final var entryPoint = (OverviewEntryPoint) f();
            final var fragment = (OverviewFragment) this;
            final var builder = (FragmentComponentBuilder) entryPoint;
            final AppComponent appComponent = builder.appComponent;

            fragment.analyticsTracker = appComponent.analyticsTrackerProvider.get();
            fragment.flowStep = appComponent.flowStepProvider.get();
            fragment.permissionRequester = builder.requesterHolder.permissionRequesterProvider.get();

            ModuleProviders.provide(appComponent.workerModule);

            fragment.deepLinker = builder.build();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless disableContextFix was set at first
        // attach; then the wrapper is returned anyway.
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
        this.P = true;
        // A second attach must use the same activity as the first; otherwise checkState fails with
        // the given message.
        CoroutineScopes.checkState(
            componentManager == null || g_2.b(componentManager) == activity,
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
        // Clones the inflater so that inflated views get the Hilt-wrapped context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked lazy creation; componentHolder is volatile so other threads see a fully
        // built holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new g_2(this);
                }
            }
        }
        return componentHolder.f();
    }

    @Override
    public final ch.b_2 u() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new g_2(this);
                }
            }
        }
        return componentHolder;
    }

    @NonNull
    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
