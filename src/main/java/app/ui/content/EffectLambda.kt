/*
 * Kind 0 returns whether a value differs from the list's current state. Kinds 1 and above wrap the
 * list in a CaseListFilterState, with flag 0 for kind 1 and flag 1 otherwise.
 */
package app.ui.content

import app.animation.CaseListFilterState
import app.animation.FilterListContinuation
import app.ui.EffectResult
import app.ui.EffectScope

class EffectLambda(val listState:FilterListContinuation, val kind:Int) : Function1<Any?, Any?> {
	fun createEffect(scope:EffectScope):EffectResult {
		when (kind) {
			1->return CaseListFilterState(listState, 0)
			else->return CaseListFilterState(listState, 1)
		}
	}

	override operator fun invoke(line:Any?):Any? {
		when (kind) {
			0->return line!=listState.currentState()
			1->return createEffect(line as EffectScope)
			else->return createEffect(line as EffectScope)
		}
	}
}
