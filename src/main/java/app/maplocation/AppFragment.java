package app.maplocation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.BaseFragment$onViewCreated$1;

import app.device.BindingUtils;
import app.builders.CoroutineScopes;
import app.content.AnalyticsTracker;
import app.common.DeepLink;
import app.common.DefaultAnalyticsTracker;
import kotlin.jvm.functions.Function1;
import app.ui.content.DispatchLambda;
import app.navigation.DeepLinkMatch;
import app.navigation.NavigationController;
import app.navigation.NavigationDestination;
import app.navigation.NavigationGraph;
import app.navigation.NavigationOptions;
import app.database.IncludedLayouts;
import app.ui.DialogHelper;
import app.utils.ComposerUtils;

import kotlinx.coroutines.flow.p1_2;

public abstract class AppFragment extends androidx.fragment.app.z_2 {
   /**
    * Always 0.
    */
   public static final int NO_FLAGS;
   public AnalyticsTracker analytics;
   public final String className = this.getClass().getName();
   public DialogHelper dialogHelper;
   public PermissionRequester permissionsManager;

   static {
      NO_FLAGS = 0;
   }

   /**
    * Delegates to permissionsManager. If it was never set, the call throws instead of returning.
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
      View view = this.R;
      androidx.databinding.n_2 binding;
      // Returns null whenever R is null.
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
    * Throws IllegalArgumentException when no destination in the controller's graph matches the
    * URL.
    */
   public final void navigateToDeepLink(DeepLink deepLink, Function1 navOptions) {
      u3_2.I("navOptions", navOptions);
      NavigationController controller = BindingUtils.findNavigation(this);
      Uri uri = Uri.parse(deepLink.url);
      u3_2.H("parse(url)", uri);
      NavigationOptions options = CoroutineScopes.buildOptions(new DispatchLambda(13, navOptions));
      // The request carries only the URI. Its action and MIME type are null.
      IncludedLayouts request = new IncludedLayouts(uri, (String)null, (String)null, 12);
      NavigationGraph graph = controller.graph;
      u3_2.F(graph);
      DeepLinkMatch match = graph.matchDeepLink(request);
      if (match == null) {
         throw new IllegalArgumentException("Navigation destination that matches request " + request
                 + " cannot be found in the navigation graph " + controller.graph);
      } else {
         NavigationDestination destination = match.destination;
         // Default arguments are merged in. A null result becomes an empty Bundle so the intent
         // below can still be stored.
         Bundle matchedArgs = destination.addDefaultArgs(match.matchedArgs);
         Bundle args = matchedArgs;
         if (matchedArgs == null) {
            args = new Bundle();
         }

         Intent intent = new Intent();
         intent.setDataAndType((Uri)request.uri, (String)request.mimeType);
         intent.setAction((String)request.action);
         // Stores the built intent under the navigation library's deep-link-intent key so the
         // destination can read it.
         args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
         controller.navigate(destination, args, options);
      }
   }

   @Override
   public void j0(View view, Bundle bundle) {
      u3_2.I("view", view);
      p1_2 flow = com.bumptech.glide.c_2.b(Boolean.FALSE);
      this.Z.a(new BaseFragment$onViewCreated$1(flow));
      com.bumptech.glide.d_2.a0(ComposerUtils.lifecycleScopeOf(K()), null, null, new UserLocationCollector(this, flow, view, bundle, null), 3);
      AnalyticsTracker tracker = this.analytics;
      if (tracker != null) {
         String screenName = this.getScreenName();
         String name = this.className;
         ((DefaultAnalyticsTracker)tracker).logScreenView(screenName, name);
      } else {
         u3_2.J0("analytics");
         throw null;
      }
   }

   /**
    * The default implementation uses only view. Subclasses override it to add more.
    */
   public void onViewCreatedExtra(View view, Bundle bundle, boolean flag) {
      u3_2.I("view", view);
   }

   public abstract boolean shouldRequestPermissions();
}
