/*
 * Draws Material3 icons from a painter or from an image vector, turning a packed-long tint into a
 * Color.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon, parameters in Icon's order; the tint comes packed as a long, 16 meaning unset. */
object z_2 {
    @JvmStatic
    @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = 16L) {
        // A tint of 16 falls back to the current LocalContentColor; any other long is
        // reinterpreted bit for bit as a Color. A null modifier becomes the empty Modifier.
        Icon(painter, contentDescription, modifier ?: Modifier, if (tint == 16L) LocalContentColor.current else Color(tint.toULong()))
    }

    @JvmStatic
    @Composable
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = 16L) {
        // Same tint and modifier handling as a, for vector images.
        Icon(imageVector, contentDescription, modifier ?: Modifier, if (tint == 16L) LocalContentColor.current else Color(tint.toULong()))
    }
}
