/*
 * Describes the navigation action from the fleet asset screen to its alert screen. It holds an
 * asset id, an alert type and a deep link action, and turns them into Bundle arguments when asked.
 * Equality, hashing and the text form all use the same three values, so two instances built from
 * equal values compare equal.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction
import java.io.Serializable

/**
 * Direction object for navigating from FleetAssetFragment to FleetAssetAlertFragment.
 */
class FleetAssetAlertDirections(
    val assetId: String,
    val alertType: AlertType,
    val deepLinkAction: AssetDeepLinkAction,
) : NavDirections {
    override val actionId: Int = R.id.action_fleetAssetFragment_to_fleetAssetAlertFragment

    /**
     * A fresh Bundle is built on every read. The type checks run at runtime, and Parcelable wins
     * over Serializable when a class implements both.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("assetId", this.assetId)
            // If AlertType is neither Parcelable nor Serializable, no "alertType" key is written
            // at all, and the deep link action below follows the same rule.
            if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
                result.putParcelable("alertType", this.alertType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
                result.putSerializable("alertType", this.alertType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AssetDeepLinkAction::class.java)) {
                result.putParcelable("deepLinkAction", this.deepLinkAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssetDeepLinkAction::class.java)) {
                result.putSerializable("deepLinkAction", this.deepLinkAction as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FleetAssetAlertDirections) return false
        if (this.assetId != other.assetId) return false
        if (this.alertType != other.alertType) return false
        if (this.deepLinkAction != other.deepLinkAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = assetId.hashCode()
        // Uses the usual fold with 31: for hashes a, b and c the result is 31*(31*a+b)+c, so 1, 2
        // and 3 give 31*33+3 = 1026.
        result = 31 * result + alertType.hashCode()
        result = 31 * result + deepLinkAction.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionFleetAssetFragmentToFleetAssetAlertFragment(assetId=${assetId}, alertType=${alertType}, deepLinkAction=${deepLinkAction})"
}
