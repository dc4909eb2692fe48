/*
 * Base for fragments. When a view is created, it starts a location collector in the view lifecycle
 * scope with a flow that it also gives to a lifecycle observer, then logs a screen view.
 * Subclasses supply the screen name, the signed-in state and whether to request permissions.
 * Permission checks go to the PermissionRequester in permissionsManager. Deep links are matched
 * against the navigation graph before navigating.
 */
package app.maplocation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.BaseFragment$onViewCreated$1;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination.DeepLinkMatch;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import app.device.BindingUtils;
import app.content.AnalyticsTracker;
import app.content.Url;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.p1_2;

public abstract class AppFragment extends androidx.fragment.app.z_2 {
   public static final int NO_FLAGS;
   public AnalyticsTracker analytics;
   /**
    * Read from the runtime class, so it names the concrete subclass rather than AppFragment.
    */
   public final String className = this.getClass().getName();
   /** Nothing in the recovered code sets or reads it. */
   public Object dialogHelper;
   public PermissionRequester permissionsManager;

   static {
      NO_FLAGS = 0;
   }

   /**
    * Returns the requester's suspend result unchanged; with no requester set, u3_2.J0 is called
    * with the field name and throw null follows.
    */
   public final Object checkPermission(String permission, Integer first, Integer second, kotlin.coroutines.Continuation continuation) {
      PermissionRequester requester = this.permissionsManager;
      if (requester != null) {
         return requester.checkPermission(permission, first, second, continuation);
      } else {
         u3_2.J0("permissionsManager");
         throw null;
      }
   }

   public final androidx.databinding.n_2 getBinding() {
      View view = this.getView();
      androidx.databinding.n_2 binding;
      // Returns null whenever there is no view.
      if (view != null) {
         DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
         binding = androidx.databinding.n_2.g(view);
      } else {
         binding = null;
      }

      return binding;
   }

   public abstract String getScreenName();

   public abstract boolean isSignedIn();

   /**
    * The link is matched against the current graph first, so an unmatched URL fails with
    * IllegalArgumentException naming both the request and the graph.
    */
   public final void navigateToDeepLink(Url deepLink, Function1 navOptions) {
      u3_2.I("navOptions", navOptions);
      NavController controller = BindingUtils.findNavController(this);
      Uri uri = Uri.parse(deepLink.url);
      u3_2.H("parse(url)", uri);
      NavOptions options = NavOptionsBuilderKt.navOptions(navOptions);
      NavDeepLinkRequest request = new NavDeepLinkRequest(uri, (String)null, (String)null);
      NavGraph graph = controller.getGraph();
      u3_2.F(graph);
      DeepLinkMatch match = graph.matchDeepLink(request);
      if (match == null) {
         throw new IllegalArgumentException("Navigation destination that matches request " + request
                 + " cannot be found in the navigation graph " + controller.getGraph());
      } else {
         NavDestination destination = match.getDestination();
         // Destination defaults are merged with the arguments taken from the URL; a null merge
         // result is replaced with an empty Bundle.
         Bundle matchedArgs = destination.addInDefaultArgs(match.getMatchingArgs());
         Bundle args = matchedArgs;
         if (matchedArgs == null) {
            args = new Bundle();
         }

         Intent intent = new Intent();
         // The request was built with a null MIME type and null action, so the intent carries only
         // the URI plus those nulls.
         intent.setDataAndType(request.getUri(), request.getMimeType());
         intent.setAction(request.getAction());
         args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
         // The controller's navigate(destination, ...) is private; navigating by the request does the
         // same (a destination of another graph included), where navigating by id finds none.
         controller.navigate(request, options);
      }
   }

   @Override
   public void j0(View view, Bundle bundle) {
      // The flow is built from Boolean.FALSE by c_2.b and shared between the lifecycle observer
      // and the location collector; analytics must be set or u3_2.J0 is called.
      u3_2.I("view", view);
      p1_2 flow = com.bumptech.glide.c_2.b(Boolean.FALSE);
      getLifecycle().addObserver(new BaseFragment$onViewCreated$1(flow));
      // The collector is launched in the view lifecycle's scope, so it is cancelled when the view
      // is destroyed, not when the fragment is.
      new UserLocationCollector(this, flow, view, bundle).launchIn(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
      AnalyticsTracker tracker = this.analytics;
      if (tracker != null) {
         String screenName = this.getScreenName();
         String name = this.className;
         tracker.logScreenView(screenName, name);
      } else {
         u3_2.J0("analytics");
         throw null;
      }
   }

   /**
    * Hook whose default only checks the view with u3_2.I; subclasses override it to add work.
    */
   public void onViewCreatedExtra(View view, Bundle bundle, boolean flag) {
      u3_2.I("view", view);
   }

   public abstract boolean shouldRequestPermissions();
}
