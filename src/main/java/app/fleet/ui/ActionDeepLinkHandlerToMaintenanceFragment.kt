/*
 * Navigation directions from the deep-link handler screen to the maintenance screen for one asset,
 * opened on a given MaintenanceTab.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.uimodel.MaintenanceTab
import java.io.Serializable

public data class ActionDeepLinkHandlerToMaintenanceFragment(
    public val assetId: String,
    public val tab: MaintenanceTab,
) : NavDirections {
  public override fun toString(): String =
      "ActionActionDeepLinkHandlerFragmentToMaintenanceFragment(assetId=${this.assetId}," +
      " tab=${this.tab})"

  public override val arguments: Bundle get() {
    val arguments = Bundle()
    arguments.putString("assetId", this.assetId)
    // The tab is stored under "tab" as Parcelable when MaintenanceTab implements it, otherwise as
    // Serializable. The check looks at the class, not at the value held.
    if (Parcelable::class.java.isAssignableFrom(MaintenanceTab::class.java)) {
      arguments.putParcelable("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaintenanceTab::class.java)) {
      arguments.putSerializable("tab", this.tab as Serializable)
    }
    return arguments
  }

  public override val actionId: Int = R.id.action_actionDeepLinkHandlerFragment_to_maintenanceFragment
}
