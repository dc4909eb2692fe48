/*
 * Works as a two-argument suspend lambda on the coroutine state machine. invoke makes a fresh copy
 * holding the pointer scope in source and runs it from label 0. That step builds a
 * StateCollectBlock for state and passes it to c_2.q. If c_2.q suspends, resumption re-enters at
 * label 1, which only rethrows a failed result and then returns Unit.
 */
package app.compose.dispatch

import com.bumptech.glide.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import pointer.PointerScope
import results.ResultChecks

/**
 * Suspending block that runs a [StateCollectBlock] for [state] inside the
 * pointer scope it was created with.
 */
class SuspendCollector(
    val state: SizeTarget,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<PointerScope, Continuation<Any?>, Any?> {
    override fun invoke(
        scope: PointerScope,
        completion: Continuation<Any?>,
    ): Any? = (create(scope, completion) as SuspendCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = source as PointerScope

                val block = StateCollectBlock(state, null)

                // The label is set before the call so that a resumption after suspension lands in
                // the label 1 branch.
                label = 1
                if (c_2.q(scope, block, this) === suspended) {
                    return suspended
                }
            }

            1 ->
                ResultChecks.throwOnFailure(result)

            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val create = SuspendCollector(state, completion as Continuation<Any?>)
        // The pointer scope is kept on the new instance, so each invocation works with its own
        // scope and state machine.
        create.source = value
        return create
    }

    var source: Any? = null
    var label: Int = 0
}
