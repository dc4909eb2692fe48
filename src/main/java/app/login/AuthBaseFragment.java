package app.login;

import app.injection.AppComponent;

import app.injection.FragmentComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.login.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import coroutines.CoroutineScopes;

import datasource.DialogHelper;

import app.content.AnalyticsTracker;

import hilt.GeneratedComponent;

import hilt.ComponentManagerHolder;

import app.maplocation.AppFragment;

import app.maplocation.PermissionRequester;

/**
 * Base for LoginFragment that wraps the fragment context and injects its dependencies once, on
 * first attach.
 */
public abstract class AuthBaseFragment extends AppFragment implements ComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean hasContext;
   public boolean injected;
   public final Object componentLock;
   public volatile FragmentComponentManager generatedComponentHolder;

   public AuthBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper only once; later calls keep the first wrapper and the hasContext value
    * computed with it.
    */
   public final void ensureComponentManager() {
      if (this.componentContext == null) {
         Context context = super.F();
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.hasContext = u3_2.j0(super.F());
      }
   }

   /**
    * The flag is set before injecting, so the second attach callback does not inject again.
    */
   public final void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         // The cast to LoginFragment means only that subclass can run this; any other subclass
         // fails with ClassCastException.
         FragmentComponentBuilder builder = (FragmentComponentBuilder)((AuthState)this.generatedComponent());
         AppFragment fragment = (LoginFragment)this;
         AppComponent appComponent = builder.appComponent;
         Object dependency = appComponent.routeCacheProvider.get();
         fragment.analytics = (AnalyticsTracker)dependency;
         dependency = appComponent.dispatcherProvider.get();
         fragment.dialogHelper = (DialogHelper)dependency;
         fragment.permissionsManager = (PermissionRequester)builder.fragmentComponent.permissionRequesterProvider.get();
      }
   }

   @Override
   public final Context F() {
      // Null only when the base has no context and hasContext is false; otherwise the wrapper,
      // created on first use.
      if (super.F() == null && !this.hasContext) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentContext;
      }
   }

   @Override
   public final void S(Activity activity) {
      // marks the attach call as handled without calling the superclass
      P = true;
      ViewComponentManager.FragmentContextWrapper context = this.componentContext;
      boolean sameActivity;
      // No wrapper yet counts as the same activity; a wrapper tied to another activity fails the
      // check below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      CoroutineScopes.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Inflated views get the wrapped context, so they resolve against this fragment's component.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the shared lock ensures only one is made.
      if (this.generatedComponentHolder == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentHolder == null) {
               this.generatedComponentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentHolder.generatedComponent();
   }

   @Override
   public final GeneratedComponent componentManager() {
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
   public final e2_2 j() {
      return u3_2.U(this, super.j());
   }
}
