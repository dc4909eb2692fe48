/*
 * Hosts the signed-in notification settings web page on NotificationSettingsBase, supplying the
 * page URL, cache key and deep-link handler that the base class asks for. onCreate resolves the
 * URL from R.string.url_notification_settings before any view is built.
 */
package com.jaldevik.jcblivelink.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProgressOverlayBinding
import app.webview.DeepLinkHandler
import app.notifications.NotificationSettingsBase
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.NotificationSettingsViewModel

class NotificationSettingsFragment :
    NotificationSettingsBase() {

    private val title = "NotificationSettings"
    private val logTag = "NotificationsSettings"

    override fun getScreenName(): String = title

    private val notificationSettingsVm by viewModels<NotificationSettingsViewModel>()

    private lateinit var webViewUrl:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // baseUrl reads this lateinit field, so reading it before onCreate throws.
        webViewUrl = getString(R.string.url_notification_settings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.let {
            DataBindingUtil.getBinding<ProgressOverlayBinding>(it)
        }?.apply {
            notificationSettingsVm
        }

        return view
    }
    /**
     * Deep links from the page are handled by this screen's view model.
     */
    override val deepLinkHandler: DeepLinkHandler get() = notificationSettingsVm

    /**
     * The cache key comes from logTag, not the screen name, and the two strings differ.
     */
    override val cacheKey: String get() = logTag

    override val baseUrl: String get() = webViewUrl

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions() = true
}
