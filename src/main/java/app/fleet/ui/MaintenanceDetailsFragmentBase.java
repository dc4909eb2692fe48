/*
 * Ties a MaintenanceDetailsFragment to its injection component. injectOnce casts this to that type
 * and fills analytics, dialogHelper and permissionsManager from the component's providers, running
 * at most once. Each onAttach first creates the i_2 context wrapper and then injects. The
 * component comes from a FragmentComponentManager built lazily with double-checked locking on
 * componentLock, which generatedComponent and componentManager share. Inflaters are cloned around
 * a fresh i_2, and the default view model factory is handed to u3_2.U.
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
import com.jaldevik.jcblivelink.ui.fleet.MaintenanceDetailsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MaintenanceDetailsFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
  public i_2 contextWrapper;
  
  /**
   * Declared volatile to pair with the lock, so the unsynchronized null check never sees a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  
  /**
   * Captured when the wrapper is created. It keeps getContext returning the wrapper once the base
   * context is cleared.
   */
  public boolean hasContext;
  
  public boolean injected = false;
  
  public final Object componentLock = new Object();
  
  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper. It is not rebuilt for a new base context.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = new i_2(context, this);
      this.hasContext = u3_2.j0(super.getContext());
    } 
  }
  
  public final void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      Object uiMarker2 = generatedComponent();
      // Throws ClassCastException unless this object is a MaintenanceDetailsFragment.
      AppFragment maintenanceDetailsFragmentBase = (MaintenanceDetailsFragment)this;
      FragmentComponentBuilder fragmentComponentBuilder = (FragmentComponentBuilder)uiMarker2;
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)fragmentComponentBuilder.appComponent.analyticsTrackerProvider.get();
      maintenanceDetailsFragmentBase.analytics = analyticsTracker;
      maintenanceDetailsFragmentBase.dialogHelper = fragmentComponentBuilder.appComponent.flowStepProvider.get();
      maintenanceDetailsFragmentBase.permissionsManager = (PermissionRequester)fragmentComponentBuilder.activityComponent.permissionRequesterProvider.get();
    } 
  }
  
  @Override
  public final Context getContext() {
    // With no base context and hasContext false, nothing is wrapped and null is returned.
    if (super.getContext() == null && !this.hasContext)
      return null; 
    ensureContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        // The inner check under componentLock stops two threads from each creating a manager.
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
    // If a wrapper exists from a previous attach, it must point at the same activity, or
    // checkState throws.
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
    // Each call clones the parent inflater around a new i_2 built with this fragment.
    return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u3_2.U(this, super.getDefaultViewModelProviderFactory());
  }
}
