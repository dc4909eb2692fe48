/*
 * Navigation directions from the fleet group list to the filtered asset list, passing a filter
 * state, a title and three optional string filters for product group, fuel type and OEM. The
 * arguments getter writes filterState first, preferring Parcelable over Serializable. If
 * FleetFilterState is neither, it throws UnsupportedOperationException before any string is
 * stored.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import java.io.Serializable

public data class ActionFleetGroupListToFilteredAssetListFragment(
    public val filterState: FleetFilterState,
    public val title: String?,
    public val productGroupFilter: String?,
    public val fuelTypeFilter: String?,
    public val oemFilter: String?,
) : NavDirections {
  public override fun toString(): String =
      "ActionFleetGroupListFragmentToFleetFilteredAssetListFragment(filterState=${this.filterState}," +
      " title=${this.title}, productGroupFilter=${this.productGroupFilter}, fuelTypeFilter=${this.fuelTypeFilter}," +
      " oemFilter=${this.oemFilter})"

  public override val arguments: Bundle get() {
    val arguments = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FleetFilterState::class.java)) {
      arguments.putParcelable("filterState", this.filterState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FleetFilterState::class.java)) {
      arguments.putSerializable("filterState", this.filterState as Serializable)
    } else {
      throw UnsupportedOperationException(FleetFilterState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // All four string keys are always present in the Bundle, and any of their values may be null.
    arguments.putString("title", this.title)
    arguments.putString("productGroupFilter", this.productGroupFilter)
    arguments.putString("fuelTypeFilter", this.fuelTypeFilter)
    arguments.putString("oemFilter", this.oemFilter)
    return arguments
  }

  /**
   * The action id ties these arguments to the matching action in the navigation graph resource.
   */
  public override val actionId: Int = R.id.action_fleetGroupListFragment_to_fleetFilteredAssetListFragment
}
