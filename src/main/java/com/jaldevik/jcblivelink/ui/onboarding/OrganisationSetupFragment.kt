package com.jaldevik.jcblivelink.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.webviews.javascriptinterface.JavascriptMessage
import com.jaldevik.jcblivelink.viewmodel.AccountCreationViewModel
import app.base.HiltWebFragment
import app.webview.DeepLinkHandler

// WebView-hosted onboarding fragment for setting up an organisation, loading the URL from the
// `url_organisation_setup` string resource.
//
// The only JS message handled here beyond the default ones is `onboarding-completed`: sent by
// the web side when the user finishes the setup flow, it pops the back stack to
// `overviewFragment`.
class OrganisationSetupFragment : HiltWebFragment() {
    private val viewModel: AccountCreationViewModel by viewModels()
    override val deepLinkHandler: DeepLinkHandler get() = viewModel
    override fun isSignedIn() = false
    override val cacheKey = "OrganisationSetupFragment"

    override val baseUrl: String
        get() = webViewUrl
    /**
     * Set in onCreate; getWebViewUrl must not run before that or the lateinit read throws.
     */
    private lateinit var webViewUrl: String

    override fun handleJavascriptMessage(msg: JavascriptMessage) {
        // Called first so the default messages are still handled; the key below only adds
        // behaviour.
        super.handleJavascriptMessage(msg)

        // Special message from JS that it's done with onboarding
        when (msg.key) {
            "onboarding-completed" -> {
                val navController = findNavController()
                // Passing false keeps overviewFragment on the stack and drops only the screens
                // above it. If it is not on the stack, nothing is popped.
                navController.popBackStack(R.id.overviewFragment, false)
            }
        }
    }

    override fun shouldRequestPermissions() = false
    override fun getScreenName() = "Login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The URL is defined in strings.xml
        webViewUrl = getString(R.string.url_organisation_setup)
    }
}
