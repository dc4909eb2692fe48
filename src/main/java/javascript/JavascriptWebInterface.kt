package javascript

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.jaldevik.jcblivelink.ui.webviews.javascriptinterface.JavascriptMessage

/**
 * The object the web pages reach as the app (added under javascript_web_interface_name): a page
 * posts a JSON message ({"key": ..., "payload": {...}}), which is handed to the current web screen
 * on the main thread.
 */
class JavascriptWebInterface {
    var handler: JavascriptMessageHandler? = null

    @JavascriptInterface
    fun postMessage(json: String) {
        // An empty or "null" body gives null and is ignored; malformed JSON throws.
        val message = Gson().fromJson(json, JavascriptMessage::class.java) ?: return
        // Pages call in on a WebView thread, so the work is posted to the main thread. handler is
        // read when the post runs, not when the message arrives.
        Handler(Looper.getMainLooper()).post { handler?.handleJavascriptMessage(message) }
    }
}
