package javascript

import com.jaldevik.jcblivelink.ui.webviews.javascriptinterface.JavascriptMessage

/** A web screen that acts on the messages its page posts to the app. */
interface JavascriptMessageHandler {
    /**
     * JavascriptWebInterface always calls this on the main thread.
     */
    fun handleJavascriptMessage(message: JavascriptMessage)
}
