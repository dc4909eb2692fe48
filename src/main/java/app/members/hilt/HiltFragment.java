package app.members.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.members.MembersFragment;

import component.GeneratedComponent;
import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.injection.AppComponent;
import injection.FragmentComponent;

import providers.ModuleProviders;

import app.webview.WebViewFragment;

/**
 * Base for the members fragment: supplies a Hilt-wrapped context, inflater and component, and
 * injects fields once on attach.
 */
public abstract class HiltFragment extends WebViewFragment implements GeneratedComponentManager {
  // Guards the lazy creation of fragmentComponentManager.
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager fragmentComponentManager;

  public FragmentContextWrapper componentManager;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap, so null is returned rather than building a
    // wrapper around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureComponentManager();
    return componentManager;
  }

  /**
   * Creates the context wrapper at most once; later attaches reuse it.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      contextReady = u3_2.j0(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u3_2.U(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must be to the same activity, since the wrapper and injected members are
    // tied to the first one.
    StateChecks.checkState(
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

    // Inflated views get a context that resolves to this fragment, so view-level injection can
    // find it.
    return localInflater.cloneInContext(
        new FragmentContextWrapper(
                localInflater,
            /* fragment= */ this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponent getComponentManager() {
    // Double-checked locking on a volatile field so concurrent callers share one component
    // manager.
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
    // The flag is set before the lookups, so a second attach never injects again even if one of
    // them throws.
    if (!injected) {
      injected = true;
      // Assumes the generated component is a FragmentComponent and this instance is a
      // MembersFragment; any other subclass fails these casts.
      MembersFragmentEntryPoint entryPoint = (MembersFragmentEntryPoint) generatedComponent();
      MembersFragment fragment = (MembersFragment) this;
      FragmentComponent component = (FragmentComponent) entryPoint;
      AppComponent appComponent = component.appComponent;
      fragment.permissionRequester = appComponent.permissionRequesterProvider.get();
      fragment.flowStep = appComponent.flowStepProvider.get();
      fragment.authManager = component.activityComponent.authManagerProvider.get();
      ModuleProviders.provide(appComponent.contextModule);
      fragment.webViewClient = appComponent.webViewClientProvider.get();
      fragment.navBuilder = appComponent.navBuilderProvider.get();
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }
  }

}
