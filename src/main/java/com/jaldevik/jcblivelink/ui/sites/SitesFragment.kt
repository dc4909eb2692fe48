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
import viewstate.SitesState
import app.base.HiltWebFragment

/**
 * Web screen whose page address comes from a string resource.
 */
class SitesFragment : HiltWebFragment() {

  override val viewModel: SitesState by viewModels<SitesViewModel>()

  private lateinit var webViewUrl: String

  override val screenName: String = "Sites"

  override val logTag: String = "SitesFragment"

  override fun getWebViewUrl(): String {
    return webViewUrl
  }

  override fun showsBackButton(): Boolean = true

  override fun showsToolbar(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so that getWebViewUrl has a value before the base class builds its view;
    // reading it earlier throws, since it is lateinit.
    webViewUrl = getString(R.string.url_sites)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding: View? = super.onCreateView(inflater, container, savedInstanceState)

    // Binding only succeeds when the base view is a data-binding layout; otherwise the view is
    // returned as it is.
    if (binding?.let { DataBindingUtil.bind<ProgressOverlayBinding>(it) } != null) {
      val viewModel = viewModel
    }

    return binding
  }
}
