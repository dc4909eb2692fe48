package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours in a composition: grey secondary text, red alerts. */
object AppColorsLocal {
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
        // As a static local, a new provided value recomposes the whole subtree below it, not only
        // its readers.
        AppColors(Color(0xFF6F6F6F).value.toLong(), Color(0xFFD32F2F).value.toLong())
    }
}
