/*
 * Shows the sites page in a web view provided by the base fragment. The base URL comes from a
 * string resource, the view model handles deep links, and a fixed cache key is supplied.
 * webViewUrl is set in onCreate, so baseUrl can be read only after onCreate.
 */
package com.jaldevik.jcblivelink.ui.sites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProgressOverlayBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.SitesViewModel
import app.webview.DeepLinkHandler
import app.base.HiltWebFragment

class SitesFragment : HiltWebFragment() {

  private val viewModel: SitesViewModel by viewModels()

  /**
   * Returns the same fragment-scoped view model on every read.
   */
  override val deepLinkHandler: DeepLinkHandler
    get() = viewModel

  /**
   * Reading baseUrl before onCreate throws UninitializedPropertyAccessException.
   */
  private lateinit var webViewUrl: String

  override fun getScreenName(): String = "Sites"

  override val cacheKey: String = "SitesFragment"

  override val baseUrl: String
    get() = webViewUrl

  override fun isSignedIn(): Boolean = true

  override fun shouldRequestPermissions(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    webViewUrl = getString(R.string.url_sites)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding: View? = super.onCreateView(inflater, container, savedInstanceState)

    // Binding is attempted only on a non-null view; either way the base view is returned
    // unchanged.
    if (binding?.let { DataBindingUtil.bind<ProgressOverlayBinding>(it) } != null) {
      val viewModel = viewModel
    }

    return binding
  }
}
