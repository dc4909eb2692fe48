/*
 * Draws a circular progress arc tipped with a triangular arrowhead, driven by the RefreshState
 * held in size. The ratio position/threshold is turned into a sweep, a start rotation and an arrow
 * scale. The arc sits in a square around the canvas center, and the arrow is placed at the
 * square's right edge, then rotated to the arc's end. Alpha comes from alphaState, and
 * pathHolder's path and matrix are rebuilt on every draw.
 */
package app.compose.dispatch

import android.graphics.Matrix
import android.graphics.Path
import com.bumptech.glide.d_2
import drawing.DrawCalls
import drawing.DrawDefaults
import drawing.DrawScope
import drawing.Fill
import drawing.Stroke
import geometry.Offsets
import graphics.AndroidShapePath
import graphics.ShapePath
import refresh.IndicatorDefaults
import refresh.RefreshState
import runtime.State
import sizing.SizeUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * The properties are loosely typed. size must be a RefreshState, alphaState a State holding a
 * Number, and pathHolder an AndroidShapePath, or the casts in invoke throw ClassCastException.
 */
class ArcIndicatorDrawer(
    val size: Any,
    alphaState: State<*>,
    val color: Long,
    pathHolder: ShapePath
) : (DrawScope) -> Unit {

    val alphaState: Any = alphaState
    val pathHolder: Any = pathHolder

    companion object {
        private const val StartLength = 0.4f
    }

    override fun invoke(scope: DrawScope) {
        val refreshState = size as RefreshState
        val recordingProgress = refreshState.position / refreshState.threshold
        val clampRecordingProgress = min(1f, recordingProgress)

        val joinGeometryProgress = clampRecordingProgress - StartLength
        val joinGeometryProgressClamp = max(0f, joinGeometryProgress)
        // The first 0.4 of the ratio has no effect, and the remaining 0.6 is stretched to 0..1.
        // For example, a ratio of 0.7 gives 0.3, so transformX is 0.5.
        val transformX = joinGeometryProgressClamp * 5 / 3
        val flipProgress = abs(recordingProgress) - 1f
        val flipProgressClamp = flipProgress.coerceIn(0f, 2f)
        // Overscroll past 1, capped at 2, adds f - f²/4, which rises from 0 to 1, so at most half
        // a turn more. At ratio 0.7 there is no overscroll, so transformY = (0.2 - 0.25) × 0.5 =
        // -0.025.
        val transformY = (0.4f * transformX + -0.25f +
                (flipProgressClamp - flipProgressClamp.pow(2) / 4)) * 0.5f
        // At ratio 0.7 the start is -9° and the end 135°. At 1.0 transformX is 1, the start is 27°
        // and the end is 315°, so the sweep tops out at 288°.
        val startAngle = transformY * 360
        val endAngle = (0.8f * transformX + transformY) * 360

        // The arrowhead scale is 0 up to a ratio of 0.4 and 1 from the threshold on.
        val keyArcColor = min(1f, transformX)
        val arrowSegmentAlpha = ((alphaState as State<*>).value as Number).toFloat()
        val arrowColor = color
        val arrowPath = pathHolder as ShapePath

        // Arc and arrowhead are drawn rotated about the center; each rotation is undone afterwards.
        val pivot = scope.center
        val drawContext = scope.drawContext
        val previousSize = drawContext.size
        drawContext.canvas.save()
        drawContext.transform.rotate(transformY, pivot)

        val changeSize = scope.toPx(IndicatorDefaults.arcRadius)
        val strokeWidth = IndicatorDefaults.strokeWidth
        // The half side of the square is the arc radius plus half the stroke width, so the sides
        // computed below are both 2 × clampSize.
        val clampSize = scope.toPx(strokeWidth) / 2.0f + changeSize

        val atanCenterX =
            Offsets.x(SizeUtils.center(scope.size)) - clampSize
        val y0 =
            Offsets.y(SizeUtils.center(scope.size)) - clampSize

        val y1 =
            Offsets.x(SizeUtils.center(scope.size)) + clampSize
        val y2 =
            Offsets.y(SizeUtils.center(scope.size)) + clampSize

        val diffLeftX = y1 - atanCenterX
        val diffTopY = y2 - y0
        val offset = SizeUtils.sizeOf(diffLeftX, diffTopY)

        DrawCalls.drawArcWithDefaults(scope,
            color,
            startAngle,
            endAngle - startAngle,
            d_2.q(atanCenterX, y0),
            offset,
            arrowSegmentAlpha,
            Stroke(scope.toPx(strokeWidth), 0.0F, 2, 0, 26),
            768)

        val trianglePath = arrowPath as AndroidShapePath
        // The holder's path is reused, so the previous frame's triangle is cleared before the new
        // one is built.
        trianglePath.reset()
        val path: Path = trianglePath.internalPath

        // The triangle has its top edge on y = 0 and its apex below it, and every vertex is scaled
        // by keyArcColor, so it grows from a point.
        path.moveTo(0.0f, 0.0f)
        val arrowWidth = IndicatorDefaults.arrowWidth
        path.lineTo(scope.toPx(arrowWidth) * keyArcColor, 0.0f)
        path.lineTo(scope.toPx(arrowWidth) * keyArcColor / 2,
            scope.toPx(IndicatorDefaults.arrowHeight) * keyArcColor)

        val radius = min(diffLeftX, diffTopY) / 2.0f
        val halfArrow = scope.toPx(arrowWidth) * keyArcColor / 2.0f
        val rectCenterX = (diffLeftX / 2f) + atanCenterX
        val rectCenterY = (diffTopY / 2f) + y0
        // radius equals clampSize, so the triangle is centered on the right end of the square's
        // horizontal midline, which is angle 0 of the arc. The y offset adds half the stroke.
        val translateX = Offsets.x(d_2.q(rectCenterX, rectCenterY)) + radius - halfArrow
        val translateY = Offsets.y(d_2.q(rectCenterX, rectCenterY))

        val transformOffset = d_2.q(translateX, scope.toPx(strokeWidth) / 2.0f + translateY)

        val matrix: Matrix = trianglePath.matrix
        // The matrix belongs to the holder, so it is reset first to keep earlier transforms out of
        // the translation.
        matrix.reset()
        matrix.setTranslate(Offsets.x(transformOffset), Offsets.y(transformOffset))
        path.transform(matrix)
        path.close()

        val nextPivot = scope.center
        val nextContext = scope.drawContext
        val nextPreviousSize = nextContext.size
        nextContext.canvas.save()
        // Rotating by endAngle carries the arrow from angle 0 to where the arc ends.
        nextContext.transform.rotate(endAngle, nextPivot)
        scope.drawPath(trianglePath, arrowColor, arrowSegmentAlpha,
            Fill, null, DrawDefaults.blendMode)
        // The inner state is restored first, leaving the outer rotation to be undone last.
        nextContext.canvas.restore()
        nextContext.size = nextPreviousSize

        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}
