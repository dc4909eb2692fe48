/*
 * Serves three callbacks keyed by kind, with the color field reused as a packed size when
 * clipping. Kind 0 gives a target size for an enter/exit state, and kind 2 fills a rectangle whose
 * alpha comes from a state. Every other kind, including 1, clips content horizontally around
 * padding before drawing it.
 */
package app.ui.content

import androidx.compose.material3.w0_2
import app.drawing.DrawCalls
import app.drawing.DrawScope
import app.flow2.DateFormatter
import app.geometry.PackedSize
import app.indicator.IndicatorDefaults
import app.layout.PaddingSpec
import app.node.LayoutDrawScope
import app.ui.ValueState
import app.unit.IntSize
import app.unit.LayoutDirection

class MultiLambda(val kind:Int, val color:Long, val source:Any) : Function1<Any?, Any?> {
	constructor(source:TransitionOwner, color:Long) : this(0, color, source)

	override operator fun invoke(line:Any?):Any? {
		when (kind) {
			0->{
				val state=line as EnterExitState
				val owner=source as TransitionOwner
				// Reads both the enter and exit state values before choosing; every state then
				// maps to a zero size.
				DateFormatter.consume(owner.enterState.getValue())
				val zero=IntSize.Zero
				DateFormatter.consume(owner.exitState.getValue())
				return when (state) {
					EnterExitState.Visible->IntSize(zero)
					EnterExitState.PreEnter->IntSize(zero)
					EnterExitState.PostExit->IntSize(zero)
				}
			}

			2->{
				val scope=line as DrawScope
				val fillColor=color
				val alphaState=source as ValueState<*>
				val indicatorSize=IndicatorDefaults.size
				DrawCalls.drawRect(scope, fillColor, 0L, 0L, (alphaState.getValue() as Number).toFloat(), null, 118)
				return Unit
			}

			else->{
				val drawScope=line as LayoutDrawScope
				val size=color
				val width=PackedSize.width(size)
				val zero=0f
				// If the stored width is zero or less, content is drawn without any clip.
				if (width>zero) {
					val startPx=drawScope.toPx(w0_2.a)
					val offset=drawScope.toPx((source as PaddingSpec).paddingFor(drawScope.getLayoutDirection()))-startPx
					val two=2f
					// Example: width 100, startPx 4 and padding of 16px give offset 12 and right
					// 100+12+8=120, so in left-to-right the clip spans 12 to 120.
					var right=width+offset+startPx*two
					val layoutDirection=drawScope.getLayoutDirection()
					var left=when (layoutDirection) {
						// Right-to-left mirrors against the canvas width: with a canvas of 300,
						// left becomes 180 and right becomes 288. A negative offset is treated as
						// zero at the near edge.
						LayoutDirection.Rtl->PackedSize.width(drawScope.getSize())-right
						else->if (offset<zero) zero else offset
					}
					when (drawScope.getLayoutDirection()) {
						LayoutDirection.Rtl->right=PackedSize.width(drawScope.getSize())-if (offset<zero) zero else offset
						else->{}
					}
					val height=PackedSize.height(size)
					val context=drawScope.canvasScope.drawContext
					val savedSize=context.getSize()
					// Saving the canvas, then restoring it and the size afterward, keeps the clip
					// from leaking into later drawing.
					context.getCanvas().save()
					// Clips vertically to half the stored height on each side of zero, so a height
					// of 40 spans -20 to 20.
					context.transform.clipRect(left, -height/two, right, height/two, 0)
					drawScope.drawContent()
					context.getCanvas().restore()
					context.setSize(savedSize)
				} else drawScope.drawContent()
				return Unit
			}
		}
	}
}
