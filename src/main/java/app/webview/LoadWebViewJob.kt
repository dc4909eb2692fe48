/*
 * Prepares the fragment's LiveLink web view and loads the URL with the stored credential. A
 * missing token is reported by toast, possibly logged, then shown as an in-page error. Without a
 * network the no-internet error is shown. Otherwise the token is set as a cookie for the URL's
 * origin and sent as a bearer header with the load.
 */
package app.webview

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast

import app.injection.ErrorLogger

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.webviews.LiveLinkWebView

import java.net.URL

class LoadWebViewJob(
    private val fragment: WebViewFragment,
    private val url: String,
    private val webView: WebView,
) {
    suspend fun run() {
        val auth = fragment.auth
        val authToken = auth.loadCredentialData() as String?
        if (null == authToken) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.webview_null_token_message,
                Toast.LENGTH_LONG,
            ).show()
            val error = "WebView cannot load $url"
            val handle = com.bumptech.glide.d_2.f
            if (null != handle) {
                if (handle.enabled) {
                    ErrorLogger.logError(handle?.tag, "WebViewFragment", error)
                }
            }
        }
        // Listener registration and token assignment run before the null-token check, so the
        // client is updated, even with a null token, when loading stops.
        val client = fragment.liveLinkWebViewClient
        val listener = fragment.webViewListener
        val wrappers = client.fragmentWrappers
        // The contains check keeps repeated runs from adding the listener twice.
        if (!wrappers.contains(listener)) {
            wrappers.add(listener)
        }
        client.authToken = authToken
        val liveLink = webView as LiveLinkWebView
        liveLink.setRequiresRefreshWhenReattachedFromCache(false)
        if (null == authToken) {
            liveLink.showError("No authorization token provided")
            return
        }
        var isConnected = false
        val ctx = liveLink.context
        if (null != ctx) {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
            // From Android Q, only a cellular, Wi-Fi or Ethernet transport counts as connected;
            // earlier versions use the deprecated active network info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(network)
                if (null != caps) {
                    isConnected =
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } else {
                @Suppress("DEPRECATION")
                val active = cm.activeNetworkInfo
                if (null != active && active.isConnected) {
                    isConnected = true
                }
            }
        }
        // A null context leaves isConnected false, which also shows the no-internet error.
        if (!isConnected) {
            liveLink.showNoInternetError()
            return
        }

        val uri = URL(url)
        // Only scheme and host are kept, so the cookie is set for the origin without port or path.
        val platform = "${uri.protocol}://${uri.host}"
        val cookieName = liveLink.context
            .getString(R.string.access_token_cookie_name)
        val cookie = "$cookieName =$authToken; path=/"
        CookieManager.getInstance().setCookie(platform, cookie)

        val headers = mutableMapOf<String, String>().apply {
            this["Authorization"] = "Bearer $authToken"
        }
        // WebView calls must run on the main thread, and this suspend function may be running
        // elsewhere.
        Handler(Looper.getMainLooper()).post {
            liveLink.loadUrl(url, headers)
        }
    }
}
