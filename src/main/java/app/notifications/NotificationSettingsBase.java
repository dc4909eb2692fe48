/*
 * Dependency-injection base for a settings web-view fragment, following Hilt's fragment pattern.
 * One FragmentComponentManager is created lazily under componentLock and supplies the component.
 * On attach, the fragment builds its context wrapper, then injectFragment fills the subclass's
 * analytics, permissions, web-view client, navigation, JavaScript interface and auth fields from
 * the app and activity components. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views see the fragment's component.
 */
package app.notifications;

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


import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.notifications.NotificationSettingsFragment;

import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.PermissionRequester;
import app.webview.WebViewFragment;
import app.content.AnalyticsTracker;
import app.shared.AuthManager;
import navigation.NavBuilder;
import app.io.ModuleProviders;
import dagger.hilt.internal.Preconditions;

public abstract class NotificationSettingsBase extends WebViewFragment implements GeneratedComponentManagerHolder {
   /**
    * Context wrapper around the base context; it is created once by ensureComponentManager and
    * reused after that.
    */
   public ContextWrapper componentManager;
   /**
    * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
    * the cached wrapper even after the base context is gone.
    */
   public boolean injected;
   public volatile FragmentComponentManager componentManagerHolder;
   public final Object componentLock;
   /**
    * Guards injectFragment so the fields are filled at most once per instance.
    */
   public boolean injectionDone;

   public NotificationSettingsBase() {
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   @Override
   public final Context getContext() {
      // With no base context and the flag false, the fragment reports no context; otherwise it
      // returns the cached wrapper, building it first if needed.
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   public final void ensureComponentManager() {
      // The wrapper is built only on the first call, so later attaches reuse the one tied to the
      // first activity.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectFragment() {
      // Both onAttach overloads call this method; if both run, the flag turns the second call into
      // a no-op.
      if (!this.injectionDone) {
         this.injectionDone = true;
         FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
         // The cast requires this instance to be a NotificationSettingsFragment; any other
         // subclass throws ClassCastException.
         NotificationSettingsFragment fragment = (NotificationSettingsFragment)this;
         FragmentComponentBuilder builder = (FragmentComponentBuilder)injector;
         AppComponent appComponent = builder.appComponent;
         fragment.analytics = (AnalyticsTracker)appComponent.analyticsTrackerProvider.get();
         fragment.permissionsManager = (PermissionRequester)builder.activityComponent.permissionRequesterProvider.get();
         // getClass() is called only for its side effect: it throws NullPointerException if
         // workerModule is null.
         appComponent.workerModule.getClass();
         fragment.liveLinkWebViewClient = appComponent.webViewClientProvider.get();
         fragment.navigationBuilder = (NavBuilder)appComponent.navBuilderProvider.get();
         fragment.javascriptWebInterface = appComponent.javascriptWebInterfaceProvider.get();
         fragment.auth = (AuthManager)appComponent.sessionProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper manager = this.componentManager;
      // Throws if a wrapper already exists for a different activity, so an instance cannot be
      // attached to a second host.
      Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning with a wrapper gives views inflated through this inflater a context tied to the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check inside the lock stops two threads from each building one.
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   @Override
   public final GeneratedComponentManager componentManager() {
      // Same lazy creation as generatedComponent, so whichever method runs first builds the single
      // shared manager.
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models for this fragment can be supplied through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
