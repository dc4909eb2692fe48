package app.webview;

import android.webkit.WebViewClient;

/** Defines the behaviour of a WebView in the application, such as intercepting known URL
 * schemes or attaching headers to HTTP requests made by the WebView. */
public class BaseWebViewClient extends WebViewClient {
}
