/*
 * Drives the app's WebView: it shows progress and error views while pages load, adds the user's
 * token to requests for the app's own hosts, and routes clicked links either inside the view or
 * out to other apps. authToken is public and never assigned in this class, and it controls both
 * the token cookie and the Authorization header. isLoading is raised by onPageStarted and cleared
 * by onPageFinished. fragmentWrappers and navigationHandlers are not filled here; they are read on
 * each finished page and each link the WebView asks about.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.webviews.LiveLinkWebView;

import com.bumptech.glide.d_2;
import app.injection.ErrorLogger;
import app.di.base.Logger2;
import app.logging.LogSettings;
import app.tasks.PageTimeoutRunnable;
import kotlin.text.StringsKt;
import app.webviewapi.ErrorHandlingWebView;
import app.webviewapi.NavigationHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public final class LiveLinkWebViewClient extends BaseWebViewClient {
   public static final int ERROR_NONE = 0;
   public String authToken;
   public final ArrayList fragmentWrappers = new ArrayList();
   public boolean isLoading;
   public final ArrayList navigationHandlers = new ArrayList();

   /**
    * Compares the host, ignoring case, with the host of the website_base_url string resource and
    * with the deep_link_url_host resource. A null view, URI or host gives false.
    */
   private static boolean isAppHost(WebView view, Uri uri) {
      if (view == null || uri == null || uri.getHost() == null) {
         return false;
      }
      String host = uri.getHost();
      String baseHost = Uri.parse(view.getContext().getString(R.string.website_base_url)).getHost();
      return host.equalsIgnoreCase(baseHost)
            || host.equalsIgnoreCase(view.getContext().getString(R.string.deep_link_url_host));
   }

   public static void handleReceivedError(WebView view, String errorText, Integer errorCode) {
      // Codes -8, -6 and -2 show the generic error view; any other code, or a null code, passes
      // the description text to showError. Views that do not implement ErrorHandlingWebView are
      // left unchanged.
      boolean noInternetConnection = errorCode != null && errorCode == -8
            || errorCode != null && errorCode == -6;
      boolean cannotConnectToWebsite = errorCode != null && errorCode == -2;
      if (noInternetConnection || cannotConnectToWebsite) {
         if (view instanceof ErrorHandlingWebView) {
            ((LiveLinkWebView)(ErrorHandlingWebView)view).showErrorView();
         }
      } else if (view instanceof ErrorHandlingWebView) {
         ((LiveLinkWebView)(ErrorHandlingWebView)view).showError(errorText);
      }
   }

   @Override
   public final void onLoadResource(WebView webView, String url) {
      // Records the url of each loaded resource as lastUrl when the view is a WebViewBase; a null
      // url is skipped.
      WebViewBase webViewBase = null;
      if (url != null) {
         if (webView instanceof WebViewBase) {
            webViewBase = (WebViewBase)webView;
         }

         if (webViewBase != null) {
            webViewBase.setLastUrl(url);
         }
      }

      super.onLoadResource(webView, url);
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // The progress bar is hidden and the page shown only if onPageStarted began a load since the
      // last finish; isLoading is reset to false in every case.
      if (this.isLoading && view instanceof ErrorHandlingWebView) {
         LiveLinkWebView liveLinkWebView = (LiveLinkWebView)(ErrorHandlingWebView)view;
         View progressBarView = liveLinkWebView.progressBar;
         if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
         }
         liveLinkWebView.setVisibility(View.VISIBLE);
         View errorView = liveLinkWebView.errorView;
         if (errorView != null) {
            errorView.setVisibility(View.GONE);
         }
      }

      this.isLoading = false;
       // Zoom controls are turned on only for URIs that WebViewFragment.isMediaUri accepts. With
       // no holders registered, or no view, the settings are left as they are.
       for (WebFragmentHolder webFragmentHolder : (ArrayList<WebFragmentHolder>) this.fragmentWrappers) {
           WebSettings settings = view != null ? view.getSettings() : null;
           if (settings == null) continue;
           Uri uri = Uri.parse(url);
           Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
           int emptyFlags = WebViewFragment.EMPTY_FLAGS;
           settings.setBuiltInZoomControls(WebViewFragment.isMediaUri(uri));
       }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      // The web view and error view stay hidden behind the progress bar until onPageFinished. Each
      // page start also posts its own PageTimeoutRunnable to the main thread, to run 20000 ms
      // later.
      this.isLoading = true;
      if (view instanceof ErrorHandlingWebView) {
         LiveLinkWebView liveLinkWebView = (LiveLinkWebView)(ErrorHandlingWebView)view;
         View progressBarView = liveLinkWebView.progressBar;
         if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
         }
         liveLinkWebView.setVisibility(View.GONE);
         View errorView = liveLinkWebView.errorView;
         if (errorView != null) {
            errorView.setVisibility(View.GONE);
         }
      }

      (new Handler(Looper.getMainLooper())).postDelayed(new PageTimeoutRunnable(this, 9, view), 20000L);
   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // Passes the description and integer code from this older error callback straight to
      // handleReceivedError.
      handleReceivedError(view, description, errorCode);
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(
         WebView view, WebResourceRequest request) {
      try {
         Uri requestUrl = request != null ? request.getUrl() : null;
         // A null request URL becomes the text "null", which URL rejects with
         // MalformedURLException. That error is logged, and the header step below still runs.
         URL url = new URL(String.valueOf(requestUrl));
         String origin = url.getProtocol() + "://" + url.getHost();
         String cookie = CookieManager.getInstance().getCookie(origin);
         // The token cookie is set only while a token is known, the origin has no
         // "appAuthToken=" cookie holding that token, and the host is the app's own host.
         if (this.authToken != null && (cookie == null || !("; " + cookie + ";").contains("; appAuthToken=" + this.authToken + ";")) && view != null && isAppHost(view, requestUrl)) {
            // The cookie name comes from the access_token_cookie_name resource, and the cookie is
            // set with path "/" and Secure.
            String tokenCookie = view.getContext().getString(R.string.access_token_cookie_name) + " = " + this.authToken + "; path=/; Secure";
            CookieManager.getInstance().setCookie(origin, tokenCookie);
         }
      } catch (MalformedURLException e) {
         Logger2.logError("LiveLinkWebViewClient", e);
      }

      if (this.authToken != null && isAppHost(view, request != null ? request.getUrl() : null)) {
         // The log line is written only when the LogSettings held in d_2.f is non-null and
         // enabled.
         LogSettings errorState = d_2.f;
         if (errorState != null ? errorState.enabled : false) {
            ErrorLogger.log(errorState != null ? errorState.tag : null, "LiveLinkWebViewClient", "Setting Authorization Header");
         }

         if (request != null) {
            Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHeaders != null) {
               // The bearer token goes into the map returned by getRequestHeaders, only for app
               // hosts and only while a token is set.
               requestHeaders.put("Authorization", "Bearer " + this.authToken);
            }
         }
      }

      // Returns the base class result in every case, so this method never supplies a response of
      // its own.
      return super.shouldInterceptRequest(view, request);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Puts the same Authorization entry as shouldInterceptRequest into the request's header map
      // before any handler is tried.
      if (this.authToken != null && request != null && isAppHost(view, request.getUrl())) {
         Map<String, String> requestHeaders = request.getRequestHeaders();
         if (requestHeaders != null) {
            requestHeaders.put("Authorization", "Bearer " + this.authToken);
         }
      }

      if (request != null) {
         Uri requestUrl = request.getUrl();
         if (requestUrl != null) {
            // Handlers are tried in list order, each used as a WebViewFragment, and the first one
            // that handles the link returns true at once.
            for (NavigationHandler navigationHandler : (ArrayList<NavigationHandler>) this.navigationHandlers) {
               String url = requestUrl.toString();
               Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
               WebViewFragment fragment = (WebViewFragment)navigationHandler;
               Uri uri = Uri.parse(url);
               String scheme = uri.getScheme();
               boolean handled;
               if (scheme == null) {
                  handled = false;
               } else {
                  // Scheme matching is exact and case-sensitive, and a link without a scheme is
                  // handled by no handler.
                  switch (scheme) {
                     case "mailto":
                     case "sms":
                        fragment.startExternalIntent(new Intent("android.intent.action.SENDTO", uri));
                        handled = true;
                        break;
                     case "tel":
                        fragment.startExternalIntent(new Intent("android.intent.action.DIAL", uri));
                        handled = true;
                        break;
                     case "http":
                     case "https":
                        // Media and document pages stay in the web view, other hosts open in a browser.
                        if (!WebViewFragment.isMediaUri(uri)) {
                           // Example: the path "/documents/0123456789abcdef01234567" ends in 24
                           // lowercase letters or digits, so it stays in the web view.
                           // "/documents/ABC" does not match and goes on to the host check.
                           Pattern pattern = Pattern.compile("/documents/([a-z0-9]){24}$");
                           Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                           if (!pattern.matcher(String.valueOf(uri.getPath())).find()) {
                              // Links to the deep link host are not handled here, so the next
                              // handler or the WebView's default handling gets them.
                              if (Intrinsics.areEqual(uri.getHost(), fragment.getString(R.string.deep_link_url_host))) {
                                 handled = false;
                                 break;
                              }
                              Intent intent = new Intent("android.intent.action.VIEW", uri);
                              intent.addCategory("android.intent.category.BROWSABLE");
                              fragment.startExternalIntent(intent);
                              handled = true;
                              break;
                           }
                        }
                        WebViewBase fragmentWebView = fragment.getWebView();
                        if (fragmentWebView != null) {
                           String uriString = uri.toString();
                           Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                           // The link is loaded in the fragment's own web view, which can differ
                           // from view. It counts as handled even when the fragment has no web
                           // view.
                           fragment.loadUrlInWebView(fragmentWebView, uriString);
                        }
                        handled = true;
                        break;
                     default:
                        handled = false;
                        break;
                  }
               }

               if (handled) {
                  return true;
               }
            }

            // Reached only when no handler took the link; the url is kept as lastUrl before the
            // default decision is returned.
            WebViewBase webViewBase = null;
            if (view instanceof WebViewBase) {
               webViewBase = (WebViewBase)view;
            }

            if (webViewBase != null) {
               String lastUrl = requestUrl.toString();
               Intrinsics.checkNotNullExpressionValue(lastUrl, "uri.toString()");
               webViewBase.setLastUrl(lastUrl);
            }
         }
      }

      return super.shouldOverrideUrlLoading(view, request);
   }

   @Override
   public final void onReceivedError(
         WebView view, WebResourceRequest request, WebResourceError error) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(error, "error");
      // Errors for subresources are ignored, so only a failed main-frame load changes the views.
      if (request.isForMainFrame()) {
         handleReceivedError(view, error.getDescription().toString(), error.getErrorCode());
      }
   }
}
