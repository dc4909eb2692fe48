/*
 * Sets up Hilt dependencies for a fragment. An i_2 context is created lazily from the host context
 * and returned by getContext, and a g_2 component is built once under a lock. Both onAttach
 * overloads run a one-time field injection. onGetLayoutInflater clones the inflater into a new
 * i_2, so views inflated by the fragment get that context too. injectIfNeeded casts this to
 * FleetFilterMenuFragment, so the concrete subclass has to be that type.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.e2_2;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import checks.CoroutineScopes;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuFragment;
import component.GeneratedComponent;
import component.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

public abstract class HiltFleetFragmentBase
  extends AppFragment
  implements GeneratedComponentManager
{
  /**
   * ensureComponentManager creates this on first need and keeps it. onAttach(Activity) checks a
   * new activity against it.
   */
  public i_2 componentManager;
  /**
   * volatile so that the unlocked first read in the double-checked creation sees a fully built
   * g_2.
   */
  public volatile g_2 generatedComponent;
  /**
   * Set together with componentManager from u3_2.j0 on the host context. getContext uses it to
   * choose whether a missing host context still yields a context.
   */
  public boolean injected;
  public final Object componentLock = new Object();
  /**
   * Makes sure injectIfNeeded sets the fields on its first call only.
   */
  public boolean hasInjected = false;
  
  public final void ensureComponentManager()
  {
    if (componentManager == null)
    {
      componentManager = new i_2(super.getContext(), this);
      injected = u3_2.j0(super.getContext());
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking. The lock is taken only while the component is missing, and the
    // second check inside it stops two threads from each creating one.
    if (generatedComponent == null) {
      synchronized (componentLock)
      {
        if (generatedComponent == null) {
          generatedComponent = new g_2(this);
        }
      }
    }
    // Returns what g_2.f yields, not the g_2 itself. componentManager() below returns the g_2
    // object.
    return generatedComponent.f();
  }
  
  @Override
  public final GeneratedComponent componentManager()
  {
    if (generatedComponent == null) {
      synchronized (componentLock)
      {
        if (generatedComponent == null) {
          generatedComponent = new g_2(this);
        }
      }
    }
    return generatedComponent;
  }
  
  @Override
  public final Context getContext()
  {
    // Before attach, when the flag is unset, this keeps the platform's null instead of building a
    // manager from a null context.
    if ((super.getContext() == null) && (!injected)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
  
  @Override
  public final e2_2 getDefaultViewModelProviderFactory()
  {
    return u3_2.U(this, super.getDefaultViewModelProviderFactory());
  }
  
  // Field injection through the Hilt fragment component, done once.
  public final void injectIfNeeded()
  {
    if (!hasInjected)
    {
      // The flag is set before the provider lookups. If a lookup throws, a later attach does not
      // retry the injection.
      hasInjected = true;
      // The generated component is cast to FleetFilterMenuFragmentInjector and then to
      // FragmentComponentBuilder. App-level providers then fill analyticsTracker and flowStep, and
      // the activity-level provider fills permissionRequester.
      FleetFilterMenuFragmentInjector injector = (FleetFilterMenuFragmentInjector) generatedComponent();
      AppFragment fragment = (FleetFilterMenuFragment) this;
      FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
      AppComponent appComponent = component.appComponent;
      fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
      fragment.flowStep = (FlowStep) appComponent.flowStepProvider.get();
      fragment.permissionRequester = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
    }
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    // This overload sets mCalled itself instead of calling super. It then rejects a second attach
    // to a different activity: if a manager already exists, g_2.b of it must be the new activity.
    mCalled = true;
    i_2 manager = componentManager;
    CoroutineScopes.checkState((manager == null) || (g_2.b(manager) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    // super runs first, then the same manager and injection steps as the Activity overload. Repeat
    // attaches do not inject twice.
    super.onAttach(paramContext);
    ensureComponentManager();
    injectIfNeeded();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Each call builds a fresh i_2 from the inflater and this fragment, and returns a clone of the
    // inflater in that context.
    return inflater.cloneInContext(new i_2(inflater, this));
  }
}
