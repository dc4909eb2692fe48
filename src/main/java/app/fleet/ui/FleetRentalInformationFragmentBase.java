/*
 * Fragment base whose injection works only for a FleetRentalInformationFragment instance. Each
 * onAttach first builds the context wrapper and then calls injectOnce. injectOnce fetches the
 * component through generatedComponent and fills analytics, dialogHelper and permissionsManager
 * from its providers a single time. The FragmentComponentManager is created lazily under
 * componentLock and is shared by generatedComponent and componentManager. getContext and
 * onGetLayoutInflater hand out i_2 wrappers.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import dagger.hilt.internal.Preconditions;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetRentalInformationFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FleetRentalInformationFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
  public i_2 contextWrapper;
  
  /**
   * Declared volatile so that a thread skipping the lock in the double-checked creation sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  
  /**
   * Recorded when the wrapper is built. It lets getContext keep returning the wrapper after the
   * base context is gone.
   */
  public boolean hasContext;
  
  public boolean injected = false;
  
  public final Object componentLock = new Object();
  
  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = new i_2(context, this);
      this.hasContext = u3_2.j0(super.getContext());
    } 
  }
  
  public final void injectOnce() {
    if (!this.injected) {
      // The flag is set before the work, so a failure in the providers below is not retried on a
      // later attach.
      this.injected = true;
      Object injector = generatedComponent();
      // Throws ClassCastException unless this instance is a FleetRentalInformationFragment.
      AppFragment fleetRentalInformationFragmentBase = (FleetRentalInformationFragment)this;
      FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder)injector;
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)fragmentComponentBuilder.appComponent.analyticsTrackerProvider.get();
      fleetRentalInformationFragmentBase.analytics = analyticsTracker;
      fleetRentalInformationFragmentBase.dialogHelper = fragmentComponentBuilder.appComponent.flowStepProvider.get();
      fleetRentalInformationFragmentBase.permissionsManager = (PermissionRequester)fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
    } 
  }
  
  @Override
  public final Context getContext() {
    // Before the first attach both checks fail, so null is returned and no wrapper is built from a
    // missing context.
    if (super.getContext() == null && !this.hasContext)
      return null; 
    ensureContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        // The second null check inside the lock keeps two racing threads from each building a
        // manager.
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final GeneratedComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager;
  }
  
  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    boolean sameActivity = true;
    super.onAttach(activity);
    i_2 contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity. A different
    // activity makes checkState fail.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
      sameActivity = false; 
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u3_2.U(this, super.getDefaultViewModelProviderFactory());
  }
}
