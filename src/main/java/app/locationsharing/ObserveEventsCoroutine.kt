package app.locationsharing

import androidx.core.view.isVisible
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment

/**
 * Hides the fragment's whole view whenever links cannot be created; suspends until cancelled.
 */
internal suspend fun LocationSharingFragment.observeEvents() {
    viewModel.canCreateLinks.collect { isVisible -> view?.isVisible = isVisible }
}
