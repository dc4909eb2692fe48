/*
 * Dependency-injection base for the notifications fragment, following the same Hilt pattern as the
 * settings base. A lazily created FragmentComponentManager, guarded by componentLock, supplies the
 * component. On attach, ensureComponentManager builds the context wrapper and injectFragment fills
 * the subclass's analytics, flow step and permissions fields from the app and activity components.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views see
 * the fragment's component.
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
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;

import app.maplocation.AppFragment;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.PermissionRequester;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.io.ModuleProviders;
import dagger.hilt.internal.Preconditions;

public abstract class NotificationsFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the base context, built on first need and kept for the fragment's lifetime.
    */
   public ContextWrapper componentManager;
   /**
    * Holds the result of isFragmentGetContextFixDisabled and decides whether getContext may return
    * the wrapper once the base context is null.
    */
   public boolean injected;
   public volatile FragmentComponentManager componentManagerHolder;
   public final Object componentLock;
   /**
    * True after the first injectFragment call; later calls then do nothing.
    */
   public boolean injectionDone;

   public NotificationsFragmentBase() {
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   public final void ensureComponentManager() {
      // Only the first call builds the wrapper; repeated attaches reuse it.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectFragment() {
      // Both onAttach overloads call this method, and the flag keeps the fields from being
      // assigned twice.
      if (!this.injectionDone) {
         this.injectionDone = true;
         FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
         // This instance must be a NotificationsFragment, or the cast throws ClassCastException.
         NotificationsFragment fragment = (NotificationsFragment)this;
         FragmentComponentBuilder builder = (FragmentComponentBuilder)injector;
         AppComponent appComponent = builder.appComponent;
         fragment.analytics = (AnalyticsTracker)appComponent.routeCacheProvider.get();
         fragment.flowStep = appComponent.dispatcherProvider.get();
         fragment.permissionsManager = (PermissionRequester)builder.activityComponent.permissionRequesterProvider.get();
         // getClass() here serves only to throw NullPointerException when workerModule is null.
         appComponent.workerModule.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper manager = this.componentManager;
      // Fails when an existing wrapper belongs to another activity, so one instance cannot move
      // between hosts.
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
      // The cloned inflater carries a wrapper, so inflated views resolve against the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the flag is false; otherwise it
      // returns the wrapper.
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field plus a recheck under the lock ensure at most one manager, even if
      // several threads arrive together.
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
      // Shares the lazy creation with generatedComponent, so both methods always see the same
      // manager.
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
      // Wraps the default factory so this fragment's view models can come from Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
