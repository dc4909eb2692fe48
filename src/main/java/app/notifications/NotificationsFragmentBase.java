package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;

import app.maplocation.AppFragment;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.PermissionRequester;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.modules.ModuleProviders;
import app.checks.IntrinsicsJvm;
import app.components.GeneratedComponent;
import app.components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt-style base for NotificationsFragment. It follows the same attach and injection order as the
 * settings base but injects fewer fields.
 */
public abstract class NotificationsFragmentBase extends AppFragment implements GeneratedComponentManager {
   public i_2 componentManager;
   public boolean injected;
   public volatile g_2 componentManagerHolder;
   public final Object componentLock;
   public boolean injectionDone;

   public NotificationsFragmentBase() {
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   /**
    * Created once per instance. A later attach reuses the same manager.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.F();
         this.componentManager = new i_2(context, this);
         this.injected = u3_2.j0(super.F());
      }

   }

   /**
    * Runs only once. Setting the flag first means a re-entrant call cannot inject a second time.
    */
   public final void injectFragment() {
      if (!this.injectionDone) {
         this.injectionDone = true;
         NotificationsFragmentInjector injector = (NotificationsFragmentInjector)this.f();
         AppFragment fragment = (NotificationsFragment)this;
         FragmentComponentBuilder builder = (FragmentComponentBuilder)injector;
         AppComponent appComponent = builder.appComponent;
         fragment.analyticsTracker = (AnalyticsTracker)appComponent.routeCacheProvider.get();
         fragment.flowStep = (FlowStep)appComponent.dispatcherProvider.get();
         fragment.permissionRequester = (PermissionRequester)builder.activityComponent.permissionRequesterProvider.get();
         ModuleProviders.checkModule(appComponent.workerModule);
      }

   }

   @Override
   public final void S(Activity activity) {
      this.P = true;
      i_2 manager = this.componentManager;
      // Fails fast if the fragment is attached to a different activity than the one its manager
      // was built with.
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
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   /**
    * Returns null only while the fragment is detached and was never flagged as injected.
    */
   @Override
   public final Context F() {
      if (super.F() == null && !this.injected) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   /**
    * Lazy creation under a lock. The volatile field makes the fully built holder visible to other
    * threads.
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
