/*
 * Extension that passes the update state and the intent-sender launcher directly to the view
 * model's update manager launch, and does nothing else.
 */
package app.maplocation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.content.AppUpdateState
import com.jaldevik.jcblivelink.ui.MainActivity

suspend fun MainActivity.observeState(
    appUpdateManager: AppUpdateState,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {
    viewModel.appUpdatesManager.launch(appUpdateManager, activityResultLauncher)
}
