/*
 * Hosts a signed-in members web page: onCreate resolves the page URL from resources, and the base
 * fragment reads it through baseUrl, with the view model as deep-link handler and the log tag as
 * cache key.
 */
package com.jaldevik.jcblivelink.ui.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProgressOverlayBinding
import app.members.hilt.HiltFragment
import app.webview.DeepLinkHandler
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MembersViewModel

class MembersFragment : HiltFragment() {

    private val title = "Members"
    private val logTag = "MembersFragment"
    private lateinit var webViewUrl: String

    private val membersVm by viewModels<MembersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webViewUrl is lateinit, so reading baseUrl before this runs throws
        // UninitializedPropertyAccessException.
        webViewUrl = getString(R.string.url_members)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let { DataBindingUtil.getBinding<ProgressOverlayBinding>(it) }?.apply {
            membersVm
        }
        return view
    }

    /**
     * Deep links from the page go to the same view model this fragment holds.
     */
    override val deepLinkHandler: DeepLinkHandler get() = membersVm

    /**
     * The cache key is the fixed string shared with logTag, not the screen title.
     */
    override val cacheKey: String get() = logTag

    override val baseUrl: String get() = webViewUrl

    override fun getScreenName(): String = title

    override fun isSignedIn() = true

    override fun shouldRequestPermissions() = true
}
