package app.fleet.ui

import androidx.compose.runtime.Composable
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetListFragment
import compose.ActivityHost
import theme.AppTheme

/**
 * Compose content of the fleet asset list: the app theme wrapping the activity host,
 * which shows the asset list screen.
 */
@Suppress("FunctionName")
fun FleetAssetListContent(fragment: FleetAssetListFragment): @Composable () -> Unit =
    {
        AppTheme {
            // Requires an attached activity; asset clicks are routed back to the fragment.
            ActivityHost(fragment.requireActivity()) {
                FleetAssetListScreen(onAssetClick = FleetActionReference(5, fragment))
            }
        }
    }
