/*
 * Draw callback that strokes one vertical dashed line at x = 0, from the top-left corner down to
 * the bottom of the draw area.
 */
package app.ui.casestatus

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DashedLineDrawer(
    private val strokeWidth: Dp,
    private val color: Color,
    private val intervals: FloatArray,
    private val phase: Float,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(0f, scope.size.height),
            strokeWidth = with(scope) { strokeWidth.toPx() },
            pathEffect = PathEffect.dashPathEffect(intervals, phase)
        )
    }
}
