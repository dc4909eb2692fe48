/*
 * Adapts one ValueState to several callback shapes chosen by kind. Kinds 0 and 1 copy its numeric
 * value into a layer's alpha, and kind 2 publishes a StateReader over it in semantics. Kinds 3 and
 * 4 treat its value as a function and forward their argument to it, and any other kind returns a
 * StateDisposable around it.
 */
package app.ui.content

import app.compose.dispatch.StateDisposable
import app.compose.dispatch.StateReader
import app.compose.dispatch.StateSemantics
import app.geometry.DistanceValue
import app.graphics.LayerScope
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.ui.ValueState

class GraphicsLambda(val alpha:ValueState<*>, val kind:Int) : Function1<Any?, Any?> {
	fun applyGraphicsLayer(scope:LayerScope) {
		when (kind) {
			0->scope.alpha=(alpha.getValue() as Number).toFloat()
			else->{
				val spec=LayerDefaults.spec
				scope.alpha=(alpha.getValue() as Number).toFloat()
			}
		}
	}

	override operator fun invoke(line:Any?):Any? {
		when (kind) {
			0->{
				applyGraphicsLayer(line as LayerScope)
				return Unit
			}

			1->{
				applyGraphicsLayer(line as LayerScope)
				return Unit
			}

			2->{
				val receiver=line as SemanticsReceiver
				val key=StateSemantics.key
				val reader=StateReader(alpha, 0)
				(receiver as SemanticsConfig).set(key, reader)
				return Unit
			}

			3->{
				val floatValue=(line as Number).toFloat()
				// The state's value must be a function whose result is a Float, or the cast
				// throws.
				return (alpha.getValue() as Function1<Any?, Any?>).invoke(floatValue) as Float
			}

			4->{
				// Rewraps the packed value in a new DistanceValue before passing it on; the
				// function's result is discarded.
				val packed=(line as DistanceValue).packedValue
				(alpha.getValue() as Function1<Any?, Any?>).invoke(DistanceValue(packed))
				return Unit
			}

			else->return StateDisposable(6, alpha)
		}
	}
}
