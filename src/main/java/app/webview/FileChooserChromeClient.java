/*
 * Answers a web page's file input by opening the fragment's chooser, limited to PDF files. The
 * fragment keeps only one chooser callback: any pending one is answered with null first, then the
 * new one is stored and the launcher started. If launching throws, the stored callback is cleared
 * and false is returned, so the WebView treats the request as unhandled.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Collection;

/** This custom WebChromeClient handles the open file dialog
 *  that is called in a web page via an input of type file. */
public final class FileChooserChromeClient extends WebChromeClient {
   public final WebViewFragment webView;

   public FileChooserChromeClient(WebViewFragment webView) { 
      this.webView = webView;
   }

   @Override
   public final boolean onShowFileChooser(
      WebView mWebView,
      ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
      Intrinsics.checkNotNullParameter(mWebView, "mWebView");
      Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
      Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
      WebViewFragment fragment = this.webView;
      ValueCallback previousCallback = fragment.filePathCallback;
      if (previousCallback != null) {
         // Null reports the earlier request as cancelled before its callback is replaced.
         previousCallback.onReceiveValue(null);
         fragment.filePathCallback = null;
      }

      fragment.filePathCallback = filePathCallback;

      try {
         fragment.fileChooserLauncher.launch(((Collection<String>) CollectionsKt.listOf("application/pdf")).toArray(new String[0]));
         return true;
      } catch (Exception e) {
         fragment.filePathCallback = null;
         return false;
      }
   }
}
