/*
 * Builds the navigation directions from the deep-link handler screen to the asset alert screen,
 * carrying an asset id, an alert type and a deep-link action. The arguments getter creates a new
 * Bundle on each read and stores each non-string field as Parcelable or Serializable, depending on
 * which interface that field's type implements.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction
import java.io.Serializable

public data class ActionDeepLinkHandlerToFleetAssetAlertFragment(
    public val assetId: String,
    public val alertType: AlertType,
    public val deepLinkAction: AssetDeepLinkAction,
) : NavDirections {
  public override fun toString(): String =
      "ActionActionDeepLinkHandlerFragmentToFleetAssetAlertFragment(assetId=${this.assetId}," +
      " alertType=${this.alertType}, deepLinkAction=${this.deepLinkAction})"

  public override val arguments: Bundle get() {
    val arguments = Bundle()
    arguments.putString("assetId", this.assetId)
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable, and the receiving side must read the key the same way.
    if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
      arguments.putParcelable("alertType", this.alertType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
      arguments.putSerializable("alertType", this.alertType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AssetDeepLinkAction::class.java)) {
      arguments.putParcelable("deepLinkAction", this.deepLinkAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetDeepLinkAction::class.java)) {
      arguments.putSerializable("deepLinkAction", this.deepLinkAction as Serializable)
    }
    return arguments
  }

  public override val actionId: Int = R.id.action_actionDeepLinkHandlerFragment_to_fleetAssetAlertFragment
}
