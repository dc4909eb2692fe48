/*
 * Supplies Hilt injection setup for a web view fragment. A FragmentComponentManager is built
 * lazily under double-checked locking, and the fragment's context and layout inflater are wrapped
 * so lookups go through that component. Default view models are routed through the Hilt factory.
 * On attach, the context wrapper is prepared first, then the members fragment's fields are
 * injected once from the generated component's providers.
 */
package app.members.hilt;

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


import dagger.hilt.internal.Preconditions;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.members.MembersFragment;


import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.io.ModuleProviders;
import app.webview.WebViewFragment;

public abstract class HiltFragment extends WebViewFragment implements GeneratedComponentManagerHolder {
  // Guards the lazy creation of fragmentComponentManager.
  public final Object componentLock = new Object();

  /**
   * Volatile, so the unsynchronized first check in componentManager() sees a fully built instance.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Context wrapper returned by getContext(); built once, on first need, and then kept.
   */
  public ContextWrapper componentManager;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
   * returning the wrapper even once the host context is null.
   */
  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless the flag was already set when the wrapper was
    // built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Wrapper and flag are computed only on the first call; later calls keep the first wrapper,
      // even if the host context changes.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so view models requested without an explicit factory come
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper built for the old one, so
    // that case fails this state check.
    Preconditions.checkState(
        componentManager == null
        || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

    // Each inflater is cloned onto a new wrapper around itself and this fragment, so views
    // inflated here resolve through this fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(
                localInflater,
            /* fragment= */ this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check inside it stops
    // two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  // Field injection of the members fragment; runs once per instance.
  public final void injectMembers() {
    if (!injected) {
      // The flag is set before any lookup, so if a lookup below throws, a later attach does not
      // retry the injection.
      injected = true;
      // Assumes the generated component is a FragmentComponentBuilder and this instance is a
      // MembersFragment; any other subclass fails these casts.
      FragmentComponentBuilder entryPoint = (FragmentComponentBuilder) generatedComponent();
      MembersFragment fragment = (MembersFragment) this;
      FragmentComponentBuilder component = (FragmentComponentBuilder) entryPoint;
      AppComponent appComponent = component.appComponent;
      // Each dependency is fetched from its provider at injection time; the permission requester
      // comes from the activity-level component and the rest from the app component.
      fragment.permissionsManager = component.activityComponent.permissionRequesterProvider.get();
      fragment.auth = appComponent.authManagerProvider.get();
      appComponent.appModule.getClass();
      fragment.liveLinkWebViewClient = appComponent.webViewClientProvider.get();
      fragment.navigationBuilder = appComponent.navBuilderProvider.get();
      fragment.javascriptWebInterface = appComponent.javascriptWebInterfaceProvider.get();
      fragment.analytics = appComponent.analyticsTrackerProvider.get();
    }
  }

}
