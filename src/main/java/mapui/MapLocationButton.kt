/*
 * Renders a round map button whose icon, icon size and fill colour come from the current
 * location-follow state. A click starts a coroutine that checks location permission and calls the
 * click handler only when the check passes.
 */
package mapui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import kotlinx.coroutines.launch
import theme.LocationActiveColor

// Fully rounded button outline
val LocationButtonShape = RoundedCornerShape(100)

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongMethod") // MapBox Map UI
fun showLocationButton(
    mapboxLocationState: MapboxLocationState,
    checkLocationPermission: suspend () -> Boolean,
    onClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // The when is exhaustive over the three states, so adding a state fails to compile until it
    // gets an icon here.
    val iconRes = when (mapboxLocationState) {
        MapboxLocationState.NOT_FOLLOWING -> R.drawable.ic_my_location_off
        MapboxLocationState.FOLLOWING_LOCATION -> R.drawable.ic_my_location_on
        MapboxLocationState.FOLLOWING_ORIENTATION -> R.drawable.ic_my_location_compass
    }

    // Orientation mode uses a 32 dp icon inside the 48 dp button; the other two states use 24 dp.
    val iconSize = if (mapboxLocationState == MapboxLocationState.FOLLOWING_ORIENTATION) 32.dp else 24.dp

    val color = if (mapboxLocationState == MapboxLocationState.FOLLOWING_ORIENTATION) LocationActiveColor else Color.White

    Surface(
        onClick = {
            coroutineScope.launch {
                // A new ConditionalAction is built on every click, and the permission check may
                // suspend. The scope from rememberCoroutineScope is cancelled when this button
                // leaves composition, so a pending check is dropped and onClick is not called.
                ConditionalAction(
                    condition = checkLocationPermission,
                    action = onClick
                ).run()
            }
        },
        modifier = Modifier.size(48.dp),
        enabled = true,
        shape = LocationButtonShape,
        color = color,
        contentColor = contentColorFor(color),
        border = null,
        elevation = 2.dp,
        interactionSource = remember { MutableInteractionSource() },
    ) {
        IconContent(iconRes = iconRes, iconSize = iconSize)
    }
}
