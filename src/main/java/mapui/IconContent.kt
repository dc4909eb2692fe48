/*
 * Draws a drawable resource at a fixed size, centred in a box, with no content description, so
 * accessibility services skip it.
 */
package mapui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun IconContent(iconRes: Int, iconSize: Dp) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
    ) {
        // The size applies to the image only; the box wraps it.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
    }
}
