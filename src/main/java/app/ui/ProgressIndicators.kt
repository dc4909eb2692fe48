/*
 * Shows the app's circular loading spinner in a given colour or in the theme's colour.
 */
package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's loading spinner. */
object ProgressIndicators {
    /** A circular spinner; colour 0 means the theme's. */
    @Composable
    @JvmStatic
    fun loadingSpinner(modifier: Modifier = Modifier, color: Long = 0L) {
        // Any other value is read as the packed bits of a Color, the form in which AppColors
        // stores its colours.
        CircularProgressIndicator(modifier, if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()))
    }
}
