/*
 * Supplies Hilt injection to a login fragment. On attach it wraps the host context in a component
 * context. It then builds one FragmentComponentManager on demand and fills the analytics,
 * permissionsManager and userRepo fields once. getContext, layout inflation and the default
 * ViewModel factory all go through the wrapper or manager. injectFragment casts this to
 * LoginFragment, so it fails for any other subclass.
 */
package app.login;

import app.injection.AppComponent;

import app.injection.FragmentComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldevik.jcblivelink.ui.login.LoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.maplocation.AppFragment;

public abstract class AuthBaseFragment extends AppFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   /**
    * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext reads it to decide
    * whether to return null before the fragment has a context.
    */
   public boolean hasContext;
   /**
    * Both onAttach overloads call injectFragment, so this flag keeps the fields from being set
    * more than once.
    */
   public boolean injected;
   public final Object componentLock;
   /**
    * This field is volatile so the double-checked locking in generatedComponent and
    * componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager generatedComponentHolder;

   public AuthBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureComponentManager() {
      // The wrapper is created only once. Later attaches keep the first wrapper, and
      // onAttach(Activity) checks that wrapper against the new activity.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         // This call creates the component manager on first use. The cast requires the generated
         // component to be a FragmentComponentBuilder.
         FragmentComponentBuilder builder = (FragmentComponentBuilder)this.generatedComponent();
         LoginFragment fragment = (LoginFragment)this;
         AppComponent appComponent = builder.appComponent;
         fragment.analytics = appComponent.routeCacheProvider.get();
         fragment.permissionsManager = builder.activityComponent.permissionRequesterProvider.get();
         fragment.userRepo = appComponent.accountRepositoryProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the flag is false. Otherwise it
      // creates the wrapper if needed and returns it.
      if (super.getContext() == null && !this.hasContext) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentContext;
      }
   }

   @Override
   @SuppressWarnings("deprecation")
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // The check fails only on a re-attach, when a wrapper already exists and its activity
      // differs from the one passed in. A first attach always passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Cloning the inflater with a component wrapper gives inflated views the fragment's
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.generatedComponentHolder == null) {
         synchronized (this.componentLock) {
            // Checking again inside the lock means that two threads both seeing null still create
            // only one manager.
            if (this.generatedComponentHolder == null) {
               this.generatedComponentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentHolder.generatedComponent();
   }

   @Override
   public final GeneratedComponentManager componentManager() {
      if (this.generatedComponentHolder == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentHolder == null) {
               this.generatedComponentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentHolder;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
