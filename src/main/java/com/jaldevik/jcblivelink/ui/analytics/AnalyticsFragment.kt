/*
 * Shows the analytics web page inside the shared signed-in web fragment. Its URL is read from
 * resources in onCreate and served through baseUrl. The view model is created once the view has a
 * progress-overlay binding, and it is also the fragment's deep-link handler.
 */
package com.jaldevik.jcblivelink.ui.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jaldevik.jcblivelink.R
import app.databinding.ProgressOverlayBinding
import com.jaldevik.jcblivelink.viewmodel.AnalyticsViewModel
import app.webview.DeepLinkHandler
import app.base.HiltWebFragment

class AnalyticsFragment : HiltWebFragment() {

    private val title: String = "Analytics"

    override val cacheKey: String = "AnalyticsFragment"

    override fun getScreenName(): String = title

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    /**
     * Set in onCreate; reading baseUrl earlier throws, because this late-initialised property is
     * still unset.
     */
    private lateinit var webViewUrl: String

    private val viewModel: AnalyticsViewModel by viewModels()
    override val deepLinkHandler: DeepLinkHandler
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewUrl = getString(R.string.url_analytics)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            // Null when the view returned by the base class was not inflated through data binding,
            // in which case the view model is not touched here.
            val binding: ProgressOverlayBinding? = DataBindingUtil.getBinding(it)
            if (binding != null) {
                // Creates the view model once the binding exists
                viewModel
            }
        }
        return view
    }

    override val baseUrl: String get() = webViewUrl
}
