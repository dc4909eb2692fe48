/*
 * Draws the content, then a rounded rectangle over it with one brush, along one of three paths.
 * With showBorder set, it draws a rounded rectangle from canvasRect with no stroke style.
 * Otherwise, if the x corner value read from canvasRect is below borderTotal, the same shape is
 * drawn clipped to bounds inset by borderHalf. In the remaining case it draws a stroked shape from
 * borderOffset, borderInset and borderStroke.
 */
package app.compose.dispatch

import drawing.DrawCalls
import drawing.Stroke
import geometry.CornerRadii
import geometry.Sizes
import graphics.Brush
import kotlin.jvm.internal.k_2
import node.ContentDrawScope

class ConditionalBorderDrawer(
    val showBorder: Boolean,
    val borderBrush: Brush,
    val canvasRect: Long,
    val borderTotal: Float,
    val borderHalf: Float,
    val borderOffset: Long,
    val borderInset: Long,
    val borderStroke: Stroke
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        when (showBorder) {
            false -> {
                val scale = CornerRadii.x(canvasRect)
                // For example, a corner x of 4 with a borderTotal of 6 takes the clipped path.
                val shouldClip = scale < borderTotal

                if (shouldClip) {
                    val halfW = Sizes.width(drawScope.size)
                    val halfH = Sizes.height(drawScope.size)

                    val cutoff = borderHalf
                    // With a 100×40 size and a borderHalf of 2, the clip is (2, 2, 98, 38). halfW
                    // and halfH hold the full width and height.
                    val cx = halfW - cutoff
                    val cy = halfH - cutoff

                    // Clip to the inset bounds, draw, then restore canvas and size.
                    val drawContext = drawScope.canvasDrawScope.drawContext
                    val previousSize = drawContext.size
                    drawContext.canvas.save()
                    drawContext.transform.clipRect(cutoff, cutoff, cx, cy, 0)

                    DrawCalls.drawRoundRectWithDefaults(drawScope, borderBrush, 0L, 0L, canvasRect, null, 246)

                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                } else {
                    val newStyle = k_2.r0(borderTotal, canvasRect)
                    DrawCalls.drawRoundRectWithDefaults(drawScope, borderBrush, borderOffset,
                        borderInset, newStyle, borderStroke, 208)
                }
            }
            true -> {
                DrawCalls.drawRoundRectWithDefaults(drawScope, borderBrush, 0L, 0L, canvasRect, null, 246)
            }
        }
    }
}
