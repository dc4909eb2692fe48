package app.fleet.ui

import androidx.compose.runtime.Composable
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
import compose.ActivityHost
import theme.AppTheme

/**
 * Compose content of the operator checks screen: the app theme wrapping the activity host,
 * which shows the operator checks screen backed by the fragment's view model.
 */
@Suppress("FunctionName")
fun OperatorChecksContent(fragment: OperatorChecksFragment): @Composable () -> Unit =
    {
        AppTheme {
            // Requires an attached activity; the view model is passed whole so the screen reads
            // its own state.
            ActivityHost(fragment.requireActivity()) {
                OperatorChecksScreen(
                    fragment.viewModel,
                    fragment::onCheckClick,
                    fragment::onBackClick,
                    fragment::onStartCheck,
                )
            }
        }
    }
