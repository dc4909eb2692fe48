package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import zc.sharedStyle

/** The window size class the screens lay out by, as `zc.ActivityContent` provides it. */
object WindowSizeLocals {
    /**
     * As a JvmField on an object, this is a static field that Java code reads without a getter.
     */
    @JvmField
    val LocalWindowSizeClass: ProvidableCompositionLocal<k0.b_2> = sharedStyle
}
