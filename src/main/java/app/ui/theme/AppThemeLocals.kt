package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The card colours the fleet list reads: grey secondary text, red alerts, dark icons. */
class AppColors(val textSecondary: Color, val alert: Color, val iconTint: Color)

/** The card text styles the fleet list reads: 12 sp caption, 14 sp medium label. */
class AppTypography(val caption: TextStyle, val label: TextStyle)

/**
 * These locals are static, so a newly provided value recomposes everything under the provider and
 * not just the readers. Provide them once near the root. The factories are used only when nothing
 * is provided.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
    AppColors(Color(0xFF6F6F6F), Color(0xFFD32F2F), Color(0xFF212121))
}

val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    AppTypography(TextStyle(fontSize = 12.sp), TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
}
