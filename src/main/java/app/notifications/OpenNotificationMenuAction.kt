/*
 * Navigation directions that open the notification menu bottom sheet, passing one notification
 * under the "notification" argument key.
 */
package app.notifications

import android.os.Bundle
import android.os.Parcelable

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Notification

import java.io.Serializable

import androidx.navigation.NavDirections

class OpenNotificationMenuAction(val notification: Notification) : NavDirections {
    public override val actionId: Int =
            R.id.action_notificationsFragment_to_notificationMenuBottomSheetDialogFragment
    /**
     * A new Bundle is built on every access. Parcelable is checked before Serializable, and a
     * Notification type implementing neither makes this getter throw.
     */
    public override val arguments: Bundle
        public get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                result.putParcelable("notification", this.notification as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                result.putSerializable("notification", this.notification as Serializable)
            } else {
                throw UnsupportedOperationException(Notification::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality and hash depend only on the notification, so two actions carrying equal
     * notifications compare equal and hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenNotificationMenuAction) return false
        if (this.notification != other.notification) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = notification.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNotificationsFragmentToNotificationMenuBottomSheetDialogFragment(notification=${notification})"
}
