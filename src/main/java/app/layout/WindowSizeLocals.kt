package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The window size class the screens lay out by; compact where nothing provides one. */
object WindowSizeLocals {
    @JvmField
    val LocalWindowSizeClass: ProvidableCompositionLocal<k0.b_2> = staticCompositionLocalOf { k0.b_2(0) }
}
