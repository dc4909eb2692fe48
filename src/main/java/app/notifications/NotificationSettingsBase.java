package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.notifications.NotificationSettingsFragment;

import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.PermissionRequester;
import app.webview.WebViewFragment;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.webview.BaseWebViewClient;
import app.shared.AuthManager;
import app.settings.SettingsRepository;
import app.navigation.NavBuilder;
import app.modules.ModuleProviders;
import app.checks.IntrinsicsJvm;
import app.components.GeneratedComponent;
import app.components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt-style base for the settings web view fragment: it builds a component manager and injects
 * fields into NotificationSettingsFragment once, on the first attach.
 */
public abstract class NotificationSettingsBase extends WebViewFragment implements GeneratedComponentManager {
   public i_2 componentManager;
   public boolean injected;
   public volatile g_2 componentManagerHolder;
   public final Object componentLock;
   public boolean injectionDone;

   public NotificationSettingsBase() {
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   @Override
   public final Context F() {
      // Before attach there is no host context, so this returns null rather than creating a
      // manager with no base context.
      if (super.F() == null && !this.injected) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   /**
    * Runs at most once per instance because of the null check. The flag records what u3_2.j0
    * reports for the host context at that moment.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.F();
         this.componentManager = new i_2(context, this);
         this.injected = u3_2.j0(super.F());
      }

   }

   /**
    * The injectionDone guard makes injection run once, even though both attach overloads call this
    * method.
    */
   public final void injectFragment() {
      if (!this.injectionDone) {
         this.injectionDone = true;
         // The cast assumes the component returned by f() is an AuthFlow and also a
         // FragmentComponentBuilder. If it is not, this throws ClassCastException.
         AuthFlow injector = (AuthFlow)this.f();
         NotificationSettingsFragment fragment = (NotificationSettingsFragment)this;
         FragmentComponentBuilder builder = (FragmentComponentBuilder)injector;
         AppComponent appComponent = builder.appComponent;
         fragment.analyticsTracker = (AnalyticsTracker)appComponent.routeCacheProvider.get();
         fragment.flowStep = (FlowStep)appComponent.dispatcherProvider.get();
         fragment.permissionRequester = (PermissionRequester)builder.activityComponent.permissionRequesterProvider.get();
         ModuleProviders.checkModule(appComponent.workerModule);
         fragment.webViewClient = (BaseWebViewClient)appComponent.tripProvider.get();
         fragment.navBuilder = (NavBuilder)appComponent.mapProvider.get();
         fragment.settingsRepository = (SettingsRepository)appComponent.vehicleProvider.get();
         fragment.authManager = (AuthManager)appComponent.sessionProvider.get();
      }

   }

   @Override
   public final void S(Activity activity) {
      this.P = true;
      i_2 manager = this.componentManager;
      // A retained fragment that reattaches to a different activity fails here instead of keeping
      // a stale component.
      IntrinsicsJvm.checkState(manager == null || g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void T(Context context) {
      super.T(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater a0(Bundle bundle) {
      LayoutInflater inflater = super.a0(bundle);
      // Inflated views receive a context wrapped with this fragment, so view-level lookups resolve
      // through its component.
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   /**
    * Double-checked locking: the volatile holder plus componentLock make sure that concurrent
    * callers create only one g_2.
    */
   @Override
   public final Object f() {
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new g_2(this);
            }
         }
      }

      return this.componentManagerHolder.f();
   }

   @Override
   public final GeneratedComponent u() {
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new g_2(this);
            }
         }
      }

      return this.componentManagerHolder;
   }

   @Override
   public final e2_2 j() {
      return u3_2.U(this, super.j());
   }
}
