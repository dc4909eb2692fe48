/*
 * Logs the SHOW_APP_UPDATE_PROMPT analytics event, then passes the update state and the
 * intent-sender launcher to the view model's update manager, so the event is recorded before the
 * update flow is launched.
 */
package app.maplocation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.content.AppUpdateState
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.util.`AnalyticsLogger$AnalyticsEvent` as AnalyticsEvent

suspend fun MainActivity.showUpdatePrompt(
    result: AppUpdateState,
    updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {
    analytics.logEvent(
        AnalyticsEvent.SHOW_APP_UPDATE_PROMPT
    )
    viewModel.appUpdatesManager.launch(
        result,
        updateFlowResultLauncher
    )
}
