/*
 * Places a placeable at an animated offset. Each call animates toward a target computed by a
 * MultiLambda over the owner and size, then places the placeable at the current packed value.
 */
package app.ui.content

import app.placement.Placeable
import app.placement.PlacementScope
import app.unit.IntSize

class LayoutLambda(val owner:TransitionOwner, val placeable:Placeable, val size:Long) : Function1<Any?, Any?> {
	override operator fun invoke(line:Any?):Any? {
		val scope=line as PlacementScope
		val transitionOwner=owner
		val animation=transitionOwner.animation
		val offsetLambda=MultiLambda(transitionOwner, size)
		// The animation's value must be an IntSize; its packed form is used directly as the
		// placement position.
		val offset=(animation.animate(transitionOwner.spec, offsetLambda).getValue() as IntSize).packedValue
		PlacementScope.place(scope, placeable, offset)
		return Unit
	}
}
