package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme around a screen's content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // No colour scheme, typography or shapes are passed, so Material's defaults apply.
    MaterialTheme(content = content)
}
