package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles in a composition: 14 sp body, 16 sp medium subtitle. */
object AppTypographyLocal {
    @JvmField
    val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
        // This is the default when no value is provided; a provided AppTypography replaces both
        // styles together.
        AppTypography(TextStyle(fontSize = 14.sp), TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium))
    }
}
