package app.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressOverlayBinding
import app.maplocation.AppFragment
import app.webviewapi.NavigationHandler
import ui.BackPressHandler
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.webviews.javascriptinterface.JavascriptMessage
import javascript.JavascriptMessageHandler
import javascript.JavascriptWebInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.logError
import pd.NavigationMenuBuilder
import navigation.NavBuilder
import app.shared.AuthManager

/**
 * Abstract [WebView] based Fragment that is capable of providing a back navigation handler
 * as well as responding to javascript messages.
 */
abstract class WebViewFragment : AppFragment(), NavigationHandler, BackPressHandler,
    JavascriptMessageHandler {

    /**
     * Provides the parent deep link url used for back navigation.
     */
    abstract val deepLinkHandler: DeepLinkHandler

    /**
     * Returns the [WebView] cache key.
     */
    abstract val cacheKey: String

    /**
     * [WebView] base url
     */
    abstract val baseUrl: String

    private var _binding: ProgressOverlayBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var liveLinkWebViewClient: LiveLinkWebViewClient

    @Inject
    lateinit var navigationBuilder: NavBuilder

    @Inject
    lateinit var javascriptWebInterface: JavascriptWebInterface

    @Inject
    lateinit var auth: AuthManager

    /**
     * [Job] instance for launching the [WebView]
     */
    private var loadJob: Job? = null

    /**
     * [ValueCallback] instance for holding the [Uri] results when picking a file.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * File chooser activity result launcher.  Allows a user to pick a file.
     */
    @JvmField
    val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { result ->
            val filePath = filePathCallback
            // Cleared before delivering so the same callback is never invoked twice, even if this
            // result arrives late or a new chooser replaces it.
            filePathCallback = null

            // A cancelled pick still delivers null so the page's file input is released.
            val uris = if (result.isEmpty()) null else result.toTypedArray()

            // When no callback is pending the result is dropped.
            filePath?.onReceiveValue(uris)
        }

    val webViewListener = WebFragmentHolder(this)

    val webView: WebViewBase?
        get() = binding.container.findWebView()

    private val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate<ProgressOverlayBinding>(inflater, R.layout.fragment_webview, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }

        // First try to retrieve view from cache
        val key = cacheKey
        // The cached WebView outlives this view hierarchy in the activity's view model, so page
        // state survives navigation away and back under the same cacheKey.
        val cached = mainActivity.viewModel.cachedWebViews[key]
        val webView = cached ?: binding.container.findWebView()
        webView?.apply {
            // Chrome client and download listener are rebound on every creation because the cached
            // view may still reference a previous fragment instance.
            webChromeClient = FileChooserChromeClient(this@WebViewFragment)
            setDownloadListener(WebViewDownloadListener(this@WebViewFragment))
        }
        if (cached != null) {
            // Use previously cached view
            cached.attachCached()
        } else {
            // Use newly created view
            webView?.webViewClient = liveLinkWebViewClient
            // A fresh view is the only path that loads baseUrl here; a cached view keeps its
            // current page unless it asks for a refresh.
            webView?.loadUrlInWebView(baseUrl)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only clears the handler if it still points at this fragment, so a newer fragment that
        // already took over is not unhooked.
        if (javascriptWebInterface.handler == this) {
            javascriptWebInterface.handler = null
        }
        webView?.removeJavascriptInterface(getString(R.string.javascript_web_interface_name))
        liveLinkWebViewClient.fragmentWrappers.remove(webViewListener)
        liveLinkWebViewClient.navigationHandlers.remove(this)

        // Remove and persist web view in cache
        webView?.apply {
            // A view still attached to a window cannot be moved into another container yet, so
            // caching is deferred until it detaches.
            if (!ViewCompat.isAttachedToWindow(this)) {
                mainActivity.viewModel.cachedWebViews[cacheKey] = this
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        Unit
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener removes itself so a later attach/detach cycle does not
                        // re-cache the view under this fragment's key.
                        v.removeOnAttachStateChangeListener(this)
                        mainActivity.viewModel.cachedWebViews[cacheKey] = this@apply
                    }
                })
            }
        }
        // Clear reference for detached container
        binding.container.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        // Attempt to reattach web view in cache
        val cached = mainActivity.viewModel.cachedWebViews[cacheKey]

        // Reattach only when the container is empty, so a view created or attached in onCreateView
        // is not replaced.
        if (webView == null && cached != null) {
            cached.attachCached()
        }

        // Set reference to captured web view
        webView?.apply {
            webChromeClient = FileChooserChromeClient(this@WebViewFragment)
            // Handler and javascript interface are set here and removed in onPause, so only the
            // resumed fragment receives page messages.
            javascriptWebInterface.handler = this@WebViewFragment
            addJavascriptInterface(
                javascriptWebInterface,
                getString(R.string.javascript_web_interface_name)
            )
            setProgressBarView(binding.progressBar)
            setErrorView(binding.rootLayout)
            // Refreshes the up button for the page already shown, since a cached view may be on
            // any page.
            updateBackNavigation(url)
        }

        @Suppress("UNCHECKED_CAST")
        val webViewListeners = liveLinkWebViewClient.fragmentWrappers as ArrayList<WebFragmentHolder>
        // Checked before adding so repeated resumes never register the same listener twice on the
        // shared client.
        if (!webViewListeners.contains(webViewListener)) {
            webViewListeners.add(webViewListener)
        }
        @Suppress("UNCHECKED_CAST")
        val linkListeners = liveLinkWebViewClient.navigationHandlers as ArrayList<NavigationHandler>
        if (!linkListeners.contains(this)) {
            linkListeners.add(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        (arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as Intent?)?.dataString?.also { url ->
            if (isSameOriginAsBaseUrl(url)) {
                // Only deep links with the same scheme, host and port as baseUrl are loaded;
                // others are logged and ignored.
                webView?.loadUrlInWebView(url)
            } else {
                logError("WebViewFragment", Exception("Deep link url does not match base url origin."))
            }
        }
        // Clear deep link intent after first use
        arguments?.putParcelable(NavController.KEY_DEEP_LINK_INTENT, null)
    }

    override fun handleBackPressed(activity: Activity): Boolean {
        val webView = webView

        if (webView != null) {
            val currentUrl = Uri.parse(webView.url ?: return false)

            when {
                (currentUrl.toString() == baseUrl) -> {
                    // WebView is on the root page of the website - let back navigation continue as if we have no WebView
                    return false
                }
                (currentUrl.path == "/login") -> {
                    // WebView is on the login page for the website - return to base URL
                    webView.loadUrlInWebView(baseUrl)
                    return true
                }
                else -> {
                    val parentArchivePageUrl = deepLinkHandler.parentDeepLinkUrl?.toString()
                    if (parentArchivePageUrl != null && isMediaUri(currentUrl)) {
                        // WebView is on a media page - return to the parent deep link page
                        webView.loadUrlInWebView(parentArchivePageUrl)
                        return true
                    } else {
                        // WebView is on a different page of the website - navigate up
                        val data = "{\"key\":\"navigate-up\"}"
                        // The page itself decides how to go up; true is returned so the system
                        // back action is consumed.
                        webView.evaluateJavascript(
                            "window.android.handleMessage('$data')",
                            null
                        )
                    }
                }
            }
        }

        return true
    }

    override fun handleJavascriptMessage(message: JavascriptMessage) {
        try {
            // Exceptions thrown inside the coroutine are not caught by this try block; it only
            // covers failures in launching.
            lifecycleScope.launch(Dispatchers.Main) {
                // The message lambda runs to completion without suspending.
                @Suppress("UNCHECKED_CAST")
                (JavascriptMessageSuspendLambda(message, this@WebViewFragment, null) as (Any?, Any?) -> Any?)(this, null)
            }
        } catch (e: Exception) {
            logError("WebViewFragment", e)
            Toast.makeText(
                context,
                R.string.could_not_determine_destination,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Attach previously cached [WebView] to cached container.
     */
    private fun WebViewBase.attachCached() {
        binding.progressBar.visibility = View.GONE
        visibility = View.VISIBLE
        binding.container.apply {
            removeAllViews()
            (this@attachCached.parent as? ViewGroup)?.removeView(this@attachCached)
            addView(this@attachCached)
            if (activity != null && this@attachCached.requiresRefreshWhenReattachedFromCache) {
                this@attachCached.loadUrlInWebView(baseUrl)
            }
        }
    }

    /**
     * Load url into [WebView] once the view lifecycle is resumed.
     */
    fun WebView.loadUrlInWebView(url: String) {
        if ((this is WebViewBase) && activity != null) {
            loadJob?.cancel()
            // The load waits until the view lifecycle is resumed and is dropped if the view is
            // destroyed first; cancelling the previous job means only the latest url is loaded.
            val webView = this
            loadJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.withResumed { }
                LoadWebViewJob(this@WebViewFragment, url, webView).run()
            }
        }
    }

    /**
     * Check whether the given [url] has the same scheme, host and port as [baseUrl].
     */
    private fun isSameOriginAsBaseUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        // Scheme and host are required, so relative or malformed links fail. Port must match
        // exactly: a url giving ":443" explicitly does not match a base url that omits the port,
        // since the omitted port reads as -1.
        return target.scheme != null && target.host != null &&
            target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port
    }

    /**
     * Retrieve first [WebView] in root container.
     */
    private fun FrameLayout.findWebView() = getChildAt(0) as? WebViewBase

    companion object {
        const val EMPTY_FLAGS = 0

        /**
         * Check whether the path of this [Uri] ends in a media id.
         */
        @JvmStatic
        fun isMediaUri(uri: Uri): Boolean = DeepLinkHandler.isMediaUri(uri)
    }

    /**
     * Enable or disable the action bar's up button for the given [url].
     */
    fun updateBackNavigation(url: String?) {
        try {
            val actionBar = (activity as? AppCompatActivity)?.supportActionBar
            if (actionBar != null) {
                val currentUrl = url?.let {
                    // Queries are stripped from both sides so the same page with different
                    // parameters still counts as the root.
                    Uri.parse(it).buildUpon().clearQuery().build().toString()
                }
                val rootUrl = Uri.parse(baseUrl).buildUpon().clearQuery().build().toString()
                // The root only hides the up button when it differs from the website_base_url
                // string resource.
                val isRootUrl = currentUrl != null && currentUrl == rootUrl &&
                    currentUrl != getString(R.string.website_base_url)

                val view = view
                if (view != null) {
                    val currentDestinationId =
                        Navigation.findNavController(view).currentDestination?.id
                    val navBuilder = navigationBuilder as NavigationMenuBuilder
                    val isNoBackNavDestination = if (currentDestinationId != null) {
                        navBuilder.cache.contains(currentDestinationId)
                    } else {
                        false
                    }
                    // The up button is hidden only on a no-back-navigation destination that is
                    // showing the root url or has no url yet; everywhere else it is shown.
                    actionBar.setDisplayHomeAsUpEnabled(
                        !((isNoBackNavDestination && isRootUrl) || (isNoBackNavDestination && url == null))
                    )
                }
            }
        } catch (e: Exception) {
            logError("WebViewFragment", e)
        }
    }

    /**
     * Start an activity for the given [intent], showing a message when it cannot be handled.
     */
    fun startExternalIntent(intent: Intent) {
        // On success the function returns right away; each failure branch yields the message to
        // show instead.
        val messageRes: Int = try {
            startActivity(intent)
            return
        } catch (activityNotFound: ActivityNotFoundException) {
            val action = intent.action
            val data = intent.data
            val message =
                "No package available to handle intent. Action = '$action'. Uri = '$data'. Device OS API level = ${Build.VERSION.SDK_INT}."
            logError("WebViewFragment", Exception(message))
            when (intent.action) {
                Intent.ACTION_DIAL -> {
                    R.string.device_cannot_make_calls
                }
                else -> {
                    R.string.device_cannot_open_this_kind_of_link
                }
            }
        } catch (e: Exception) {
            logError("WebViewFragment", e)
            R.string.error_occurred_processing_link
        }
        // The toast is posted through lifecycleScope, so it is dropped if the fragment lifecycle
        // has already ended.
        lifecycleScope.launch {
            Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
        }
    }
}
