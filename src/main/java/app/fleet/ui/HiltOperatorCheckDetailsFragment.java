/*
 * Base class for OperatorCheckDetailsFragment that ties it into Hilt. It wraps the host context,
 * creates the fragment's generated component lazily and fills the subclass's analytics and
 * permissionsManager fields from that component. Either onAttach overload first builds the context
 * wrapper and then injects, and injection in turn reads generatedComponent. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater into a further wrapper built for this
 * fragment.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.content.AnalyticsTracker;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;

import com.jaldevik.jcblivelink.ui.fleet.OperatorCheckDetailsFragment;

public abstract class HiltOperatorCheckDetailsFragment extends AppFragment implements GeneratedComponentManager<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {
   public dagger.hilt.android.internal.managers.i_2 componentManager;
   public boolean contextReady;
   /**
    * volatile so that the double-checked creation in generatedComponent and componentManager gives
    * other threads a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the fields are filled, so a second attach, or a provider that throws, never leads
    * to a second injection attempt.
    */
   public boolean injected = false;

   /**
    * contextReady is computed only when the wrapper is first made, from the base context at that
    * moment.
    */
   public final void ensureComponentManager() {
      if(this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
         this.contextReady = com.ibm.icu.impl.u3_2.j0(super.getContext());
      }
   }

   public final void injectFragment() {
      if(!this.injected) {
         this.injected = true;
         // This cast throws ClassCastException if any class other than
         // OperatorCheckDetailsFragment extends this one.
         AppFragment fragment = (OperatorCheckDetailsFragment)this;
         FragmentComponentBuilder builder = (FragmentComponentBuilder)this.generatedComponent();
         AppComponent appComponent = builder.appComponent;
         fragment.analytics = (AnalyticsTracker)appComponent.routeCacheProvider.get();
         fragment.permissionsManager = (PermissionRequester)builder.componentBuilder.permissionRequesterProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Null is returned only when there is no base context and contextReady is false. Otherwise
      // the wrapper is built if needed and returned.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
      // Passes when no wrapper exists yet or when g_2.b of the existing wrapper is this activity.
      // A wrapper tied to another activity fails with the message below.
      dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if(this.generatedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.generatedComponentManager == null) {
               this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final GeneratedComponentManager<?> componentManager() {
      if(this.generatedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.generatedComponentManager == null) {
               this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
            }
         }
      }
      return this.generatedComponentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return com.ibm.icu.impl.u3_2.U(this, super.getDefaultViewModelProviderFactory());
   }
}
