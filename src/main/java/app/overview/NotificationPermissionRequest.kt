/*
 * Waits for the first value of the view model's needsNotificationPermission flow and acts only
 * when it is true. On Android 13 and later it asks the fragment for the notification-posting
 * permission; on earlier versions it only logs a debug message.
 */
package app.overview

import android.Manifest
import android.os.Build
import android.util.Log
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.flow.first

internal suspend fun NotificationPermissionRequest(fragment: OverviewFragment) {
    val viewModel = fragment.viewModel
    val needsNotificationPermission = viewModel.needsNotificationPermission.first()
    if (needsNotificationPermission) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so below that
        // there is nothing to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val logger = com.bumptech.glide.d_2.f
            // A null logger or a disabled one skips the log call.
            if (logger?.enabled == true) {
                Log.d(logger.tag, "Notification permission not required as Android version < 13")
            }
        } else {
            fragment.requestPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                null,
                null,
            )
        }
    }
}
