package app.locationsharing

import androidx.core.view.isVisible
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment

/**
 * Shows the menu's create item only while links can be created; suspends until cancelled.
 */
internal suspend fun LocationSharingFragment.observeEvents() {
    viewModel.canCreateLinks.collect { isVisible -> createItem?.isVisible = isVisible }
}
