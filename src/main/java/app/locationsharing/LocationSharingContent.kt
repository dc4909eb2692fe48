package app.locationsharing

import androidx.compose.runtime.Composable
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment

@Composable
internal fun LocationSharingContent(kind: Int, fragment: LocationSharingFragment) {
    // Kind 2 or higher wraps in AppSurface, then kind 1 adds AppTheme, then kind 0 draws the
    // screen.
    when (kind) {
        0 -> with(fragment) { LocationSharingScreen(viewModel, LinkActionFunctionRef(fragment)) }
        1 -> with(fragment) { AppTheme(requireContext()) { LocationSharingContent(0, fragment) } }
        else -> AppSurface { LocationSharingContent(1, fragment) }
    }
}
