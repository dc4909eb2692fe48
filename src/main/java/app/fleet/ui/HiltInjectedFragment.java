package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.content.AnalyticsTracker;
import app.data.source.DataSource;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetOrderDetailsFragment;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Fragment base that builds its dependency component lazily and wraps its context for injection.
 */
public abstract class HiltInjectedFragment extends AppFragment implements GeneratedComponentManager {
    public i_2 componentContext;

    public boolean disableGetContextFix;

    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper only once; the flag is read from the first context seen and then kept.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            this.disableGetContextFix = u3_2.j0(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void inject() {
        // The flag is set before any provider is called, so a second attach never injects again,
        // even if the first run threw.
        if (!this.injected) {
            this.injected = true;
            FleetOrderDetailsInjector injector = (FleetOrderDetailsInjector) generatedComponent();
            // The cast means this base only works for the order details fragment; any other
            // subclass fails here.
            AppFragment fragment = (FleetOrderDetailsFragment) this;
            FragmentComponentBuilder builder = (FragmentComponentBuilder) injector;
            AppComponent appComponent = builder.appComponent;
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.dataSource = (DataSource) appComponent.dataSourceProvider.get();
            fragment.permissionRequester = (PermissionRequester) builder.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the fix not disabled, returns null instead of a wrapper
        // around nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as done without calling super, then requires that any earlier
        // wrapper belongs to this same activity.
        this.mCalled = true;
        i_2 contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so views built from this inflater see the same
        // component as the fragment.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override // component.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share a single
        // component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override // component.GeneratedComponentManager
    public final GeneratedComponent getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
