package app.fleet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jaldevik.jcblivelink.ui.fleet.OperatorCheckDetailsFragment
import compose.ActivityHost
import theme.AppTheme

/**
 * Compose content of the operator check details screen: the app theme wrapping the
 * activity host, which shows the details screen for the view model's current state.
 */
@Suppress("FunctionName")
fun OperatorCheckDetailsContent(fragment: OperatorCheckDetailsFragment): @Composable () -> Unit =
    {
        AppTheme {
            // Details state is collected as Compose state, so the screen recomposes on each new
            // value.
            ActivityHost(fragment.requireActivity()) {
                OperatorCheckDetailsScreen(
                    fragment.viewModel.details.collectAsState().value,
                    fragment::onBackClick,
                    FleetActionReference(14, fragment),
                )
            }
        }
    }
