/*
 * Composable function object holding dashed-stroke settings; invoking it passes them to
 * DashedStroke, with phase placed before intervals unlike the constructor order.
 */
package app.ui.casestatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class DashedStrokeContent(
    private val modifier: Modifier,
    private val strokeWidth: Dp,
    private val color: Color,
    private val phase: Float,
    private val intervals: FloatArray,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        DashedStroke(modifier, strokeWidth, color, phase, intervals)
    }
}
