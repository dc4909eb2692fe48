/*
 * Runs, as a coroutine body, one message that the page's JavaScript sent to a WebViewFragment.
 * invoke makes a fresh copy bound to the given continuation, runs its body at once and returns
 * Unit. The body dispatches on the message key. "navigate" with a url payload opens that address
 * as a deep link, and "navigate-up-failed" moves the fragment's navigation controller up.
 * "url-changed" passes the new address to the deep link handler and then to updateBackNavigation.
 * Any other key, or a "navigate" message without a url, does nothing.
 */
package app.webview;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.webviews.javascriptinterface.JavascriptMessage;

import java.util.Map;

import app.content.Url;
import kotlin.coroutines.Continuation;
import androidx.navigation.Navigation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.maplocation.AppFragment;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class JavascriptMessageSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JavascriptMessage message;
   public final WebViewFragment webFragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      JavascriptMessageSuspendLambda lambda = (JavascriptMessageSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it before any message is read.
      ResultKt.throwOnFailure(result);
      JavascriptMessage message = this.message;
      boolean isNavigate = Intrinsics.areEqual(message.getKey(), "navigate");
      WebViewFragment webFragment = this.webFragment;
      if (isNavigate) {
         Map<String, String> payload = message.getPayload();
         if ((payload != null ? (String)payload.get("url") : null) != null) {
            String url = message.getPayload().get("url");
            if (url != null) {
               Uri uri = Uri.parse(url);
               // Relative links are resolved against the website's base URL.
               if (uri.isRelative()) {
                  url = Uri.parse(webFragment.getString(R.string.website_base_url)).buildUpon().path(uri.getPath()).encodedQuery(uri.getQuery()).build().toString();
               }

               Intrinsics.checkNotNull(url);
               int navFlags = AppFragment.NO_FLAGS;
               // The options lambda changes nothing, so the deep link opens with default
               // navigation options.
               webFragment.navigateToDeepLink(new Url(url), (Function1<NavOptionsBuilder, Unit>) options -> Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
      }

      if (Intrinsics.areEqual(message.getKey(), "navigate-up-failed")) {
         View rootView = webFragment.getView();
         // When the fragment has no view, the message is dropped.
         if (rootView != null) {
            Navigation.findNavController(rootView).navigateUp();
         }
      } else if (Intrinsics.areEqual(message.getKey(), "url-changed")) {
         Map<String, String> payload = message.getPayload();
         // A missing payload or "new-url" leaves nothing to handle, so the message is ignored.
         String newUrl = payload != null ? payload.get("new-url") : null;
         if (newUrl != null) {
            Uri uri = Uri.parse(newUrl);
            webFragment.getDeepLinkHandler().handle(uri);
            webFragment.updateBackNavigation(uri.toString());
         }
      }

      return Unit.INSTANCE;
   }

   public JavascriptMessageSuspendLambda(JavascriptMessage message, WebViewFragment webFragment, Continuation continuation) {
      super(2, continuation);
      this.message = message;
      this.webFragment = webFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value is ignored; the copy takes only the message, the fragment and the new
      // continuation.
      return new JavascriptMessageSuspendLambda(message, webFragment, continuation);
   }
}
