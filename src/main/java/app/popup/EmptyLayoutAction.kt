/*
 * A placement block that places nothing, shared as a single object.
 */
package app.popup

import androidx.compose.ui.layout.Placeable

object EmptyLayoutAction : (Placeable.PlacementScope) -> Unit {
    override fun invoke(it: Placeable.PlacementScope) = Unit
}
