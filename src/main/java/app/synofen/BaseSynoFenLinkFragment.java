/*
 * Base fragment that builds its component machinery lazily and injects two dependencies once it is
 * attached. Both onAttach overloads take the same steps in the same order: the framework attach,
 * then the component manager, then injection. This sets the injected fields before any later
 * lifecycle step. generatedComponent and componentManager share one FragmentComponentManager,
 * created lazily under componentLock.
 */
package app.synofen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkFragment;

import app.content.AnalyticsTracker;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

public abstract class BaseSynoFenLinkFragment extends AppFragment implements GeneratedComponentManager<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once in initComponentManager and returned by getContext in place of the host context.
     */
    public i_2 componentManager;
    /**
     * Set from the host context when componentManager is built. getContext checks it to decide
     * whether a missing host context yields null.
     */
    public boolean componentManagerInjected;
    /**
     * volatile, so the double-checked creation below hands other threads a fully built instance.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run only once, although onAttach can run more than once.
     */
    public boolean injected = false;

    /**
     * Builds componentManager only while it is null. It uses super.getContext() because this
     * class's getContext calls back into this method.
     */
    public final void initComponentManager() {
       if(this.componentManager == null) {
           this.componentManager = new i_2(super.getContext(), this);
           this.componentManagerInjected = u3_2.j0(super.getContext());
        }
    }

    /**
     * The cast to SynoFenLinkFragment means only that subclass can use this base; any other
     * subclass throws ClassCastException here. analytics comes from the app component, and
     * permissionsManager comes from the activity component.
     */
    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            AppFragment fragment = (SynoFenLinkFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) this.generatedComponent();
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.permissionsManager = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null, as a detached fragment does, when there is no host context and the flag is
        // unset. Otherwise it makes sure the wrapper exists and returns it.
        if(super.getContext() == null && !this.componentManagerInjected) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Rejects a second attach to a different activity. findActivity on an existing
        // componentManager must return the activity being attached, or checkState fails with the
        // given message.
        super.onAttach(activity);
        i_2 componentManager = this.componentManager;
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    /**
     * Takes the same steps as the Activity overload, without the activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the framework inflater with a new i_2 built from it and this fragment, so views
        // inflated here get that context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null test skips the lock once the manager exists. The second test, inside the
        // lock, stops two threads from both creating one.
        if(this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Creates the manager the same lazy way as generatedComponent, so whichever runs first
        // creates the single instance both return.
        if(this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
