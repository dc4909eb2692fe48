/*
 * Reacts to a WebView download by building a DownloadPdfJob from the fragment and the download's
 * url, content disposition, user agent and MIME type. The job is passed to d_2.a0 together with
 * the fragment's lifecycle coroutine scope. The fragment and all four strings must be non-null, or
 * Intrinsics throws. When the fragment has no context, nothing is started.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.d_2;
import androidx.lifecycle.LifecycleKt;

public final class WebViewDownloadListener implements DownloadListener {
   public final WebViewFragment webView;

   public WebViewDownloadListener(WebViewFragment webView) {
      this.webView = webView;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      int emptyFlags = WebViewFragment.EMPTY_FLAGS;
      WebViewFragment fragment = this.webView;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(url, "url");
      Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
      Intrinsics.checkNotNullExpressionValue(contentDisposition, "contentDisposition");
      Intrinsics.checkNotNullExpressionValue(mimeType, "mimetype");
      if (fragment.getContext() != null) {
         Lifecycle lifecycle = fragment.getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
         d_2.a0(LifecycleKt.getCoroutineScope(lifecycle), null, null, new DownloadPdfJob(fragment, url, contentDisposition, userAgent, mimeType), 3);
      }
   }
}
