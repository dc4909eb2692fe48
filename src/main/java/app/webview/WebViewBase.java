/*
 * Abstract WebView that exposes the last loaded URL, a flag for refreshing when reattached from a
 * cache, and setters for the error and progress views. LiveLinkWebViewClient records URLs through
 * setLastUrl. The constructor rejects a null context through Intrinsics, after the WebView itself
 * is built.
 */
package app.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import app.webviewapi.ErrorHandlingWebView;

public abstract class WebViewBase extends WebView implements ErrorHandlingWebView {
   public WebViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public abstract String getLastUrl();

   public abstract boolean getRequiresRefreshWhenReattachedFromCache();

   public abstract void setErrorView(View errorView);

   public abstract void setLastUrl(String lastUrl);

   public abstract void setProgressBarView(ProgressBar progressBarView);

   public abstract void setRequiresRefreshWhenReattachedFromCache(boolean requiresRefresh);
}
