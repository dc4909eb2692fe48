/*
 * Handles two fragment UI events chosen by kind: kind 0 shows a non-empty error string as a long
 * toast, and any other kind replaces the notification menu sheet.
 */
package app.notifications

import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment

class NotificationsUiCallback(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) {
    fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as String?
                if (error.isNullOrEmpty()) return
                // A fragment with no context drops the error silently.
                val ctx = fragment.context ?: return
                Toast.makeText(ctx, error, Toast.LENGTH_LONG).show()
            }
            else -> {
                val notification = value as Notification?
                val fm = fragment.parentFragmentManager
                val sheetId = R.id.notificationMenuBottomSheetDialogFragment
                val sheet = fm.findFragmentById(sheetId)
                (sheet as? com.google.android.material.bottomsheet.BottomSheetDialogFragment)?.dismiss()
                notification?.let {
                    fragment.findNavController().navigate(OpenNotificationMenuAction(it))
                }
            }
        }
    }
}
