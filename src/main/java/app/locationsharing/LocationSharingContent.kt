package app.locationsharing

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment

@Composable
internal fun LocationSharingContent(kind: Int, fragment: LocationSharingFragment) {
    // Kind 2 or higher wraps in a surface, then kind 1 adds AppTheme, then kind 0 draws the
    // screen.
    when (kind) {
        0 -> with(fragment) { LocationSharingScreen(viewModel, LinkActionFunctionRef(fragment)) }
        1 -> AppTheme { LocationSharingContent(0, fragment) }
        else -> Surface { LocationSharingContent(1, fragment) }
    }
}
