package k0

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Shrunk name of material3's WindowSizeClass (material3-window-size-class is not on the class
 * path): [a] is the width class (0 compact, 1 medium, 2 expanded).
 */
class b_2(@JvmField val a: Int) {
    /**
     * A 720 dp wide window gives 1; exactly 600 dp already counts as medium, and exactly 840 dp as
     * expanded.
     */
    companion object {
        /** WindowSizeClass.calculateFromSize: the width class by the library's breakpoints, 600 and 840 dp. */
        fun calculateFromSize(size: DpSize): b_2 = b_2(if (size.width < 600.dp) 0 else if (size.width < 840.dp) 1 else 2)
    }
}
