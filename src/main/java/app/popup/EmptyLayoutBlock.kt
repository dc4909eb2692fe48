/*
 * A placement lambda that places nothing, stored as one shared value.
 */
package app.popup

import androidx.compose.ui.layout.Placeable

internal val EmptyLayoutBlock: (Placeable.PlacementScope) -> Unit = {}
