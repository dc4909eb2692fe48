/*
 * Navigation directions that reopen the fleet group list on itself with a new grouping, filter
 * state, group id and title. Each read of arguments builds a fresh Bundle. The two object fields
 * are written as Parcelable or Serializable, and the getter throws if a type is neither. Unlike
 * the sibling directions, toString here is the data class default.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import java.io.Serializable

public data class ActionFleetGroupListFragmentSelf(
    public val groupType: FleetGroupByOption,
    public val filterState: FleetFilterState,
    public val groupId: String?,
    public val title: String?,
) : NavDirections {
  public override val arguments: Bundle get() {
    val arguments = Bundle()
    // groupId and title may be null, and Bundle.putString stores the null under the key rather
    // than skipping it.
    arguments.putString("groupId", this.groupId)
    arguments.putString("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(FleetGroupByOption::class.java)) {
      arguments.putParcelable("groupType", this.groupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FleetGroupByOption::class.java)) {
      arguments.putSerializable("groupType", this.groupType as Serializable)
    } else {
      // This exception is raised when the arguments getter runs, not when the directions object is
      // constructed.
      throw UnsupportedOperationException(FleetGroupByOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FleetFilterState::class.java)) {
      arguments.putParcelable("filterState", this.filterState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FleetFilterState::class.java)) {
      arguments.putSerializable("filterState", this.filterState as Serializable)
    } else {
      throw UnsupportedOperationException(FleetFilterState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return arguments
  }

  public override val actionId: Int = R.id.action_fleetGroupListFragment_self
}
