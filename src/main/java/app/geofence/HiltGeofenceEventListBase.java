/*
 * Hilt base for GeofenceEventListFragment: it wraps the fragment's context, builds its dependency
 * component lazily and fills the fragment's injected fields once. Both onAttach forms first wrap
 * the host context through initComponentManager and then call injectFragment, which asks
 * generatedComponent for the component and copies providers into the subclass fields. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so views inflated by the fragment see
 * the same component.
 */
package app.geofence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.content.AnalyticsTracker;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltGeofenceEventListBase extends AppFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked null tests in generatedComponent and componentManager() see a
     * manager fully built by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * The wrapped host context, built on first need and reused afterwards; onAttach(Activity) also
     * compares the new activity against it.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean contextInjected;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored with the wrapper and read by getContext once the underlying context is gone.
            contextInjected = u3_2.j0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the flag stored at wrapping is false;
        // otherwise the existing or a newly built wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this check and throws, because the stored
        // wrapper still points at the first activity.
        Preconditions.checkState(componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the Fragment.
     */
    public final void injectFragment() {
        if (!injected) {
            // Set before the component is resolved, so any later onAttach leaves the injected
            // fields untouched.
            injected = true;
            Object component = generatedComponent();
            // The cast ties this base to GeofenceEventListFragment; any other subclass fails here
            // with a ClassCastException.
            GeofenceEventListFragment fragment = (GeofenceEventListFragment) this;
            FragmentComponentBuilder fragmentComponent = (FragmentComponentBuilder) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.dialogHelper = appComponent.flowStepProvider.get();
            fragment.permissionsManager =
                (PermissionRequester) fragmentComponent.activityComponent.permissionRequesterProvider.get();
            // A new scoped dependency per injection; since injection runs once, the fragment keeps
            // the same one for its life.
            fragment.eventListDependency = fragmentComponent.newScopedDependency();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
