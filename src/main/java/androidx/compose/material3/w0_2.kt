package androidx.compose.material3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material3 OutlinedTextField's inner padding around the label cut-out in the outline (4.dp). */
object w0_2 {
    /**
     * Given in dp, so the pixel width scales with the screen density where it is used.
     */
    val a: Dp = 4.dp
}
