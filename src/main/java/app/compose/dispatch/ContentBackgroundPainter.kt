/*
 * Draws the content first, then a rectangle painted with the brush and style, so the rectangle
 * covers the content rather than lying beneath it.
 */
package app.compose.dispatch

import drawing.DrawCalls
import drawing.DrawStyle
import graphics.Brush
import node.ContentDrawScope

class ContentBackgroundPainter(val brush: Brush, val cornerRadius: Long, val size: Long, val shape: DrawStyle): (ContentDrawScope) -> Unit {
  override fun invoke(receiver: ContentDrawScope) {
    receiver.drawContent()
    DrawCalls.drawRectWithDefaults(receiver, brush, cornerRadius, size, 0.0f, shape, 104)
  }
}
