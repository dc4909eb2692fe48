/*
 * Supplies a window size class to composable content through the static composition local
 * sharedStyle. ActivityContent takes the size from the activity's current window metrics, and
 * ScreenSizedContent takes it from the configuration's screen size in dp. Reading sharedStyle with
 * neither provider above it throws.
 */
package zc

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import k0.b_2 as WindowSizeClass

// The default is LazyProvider's missingWindowSizeClass (that merged hub stays out of the build).
val sharedStyle = staticCompositionLocalOf<WindowSizeClass> { throw RuntimeException("No window size class defined. (Wrap a parent composable with WindowSizeClass(activity){}") }

@Composable
fun ActivityContent(activity: Activity, content: @Composable () -> Unit) {
    // Reading the configuration recomposes this when it changes
    LocalConfiguration.current
    // The density is needed to turn the pixel bounds into dp.
    val density = LocalDensity.current
    val windowBounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
    val insets = windowBounds.top.toFloat() to windowBounds.left.toFloat()
    // Width is right minus left and height is bottom minus top: bounds (0, 24, 1080, 2400) give
    // 1080 × 2376 px.
    val bounds = windowBounds.run { Size(right.toFloat() - insets.second,
        bottom.toFloat() - insets.first) }
    // At density 2.75, 1080 × 2376 px becomes about 393 × 864 dp.
    val windowSize = with(density) { bounds.toDpSize() }
    CompositionLocalProvider(sharedStyle provides WindowSizeClass.calculateFromSize(windowSize)) { content() }
}

@Composable
fun ScreenSizedContent(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp
    val height = configuration.screenHeightDp
    // Screen size is already in dp, so no density conversion is needed.
    val windowSize = DpSize(width.dp, height.dp)
    CompositionLocalProvider(sharedStyle provides WindowSizeClass.calculateFromSize(windowSize)) { content() }

}
