/*
 * Uses the same toString rule as ArityLambda on top of ContinuationImpl: a null completion gives
 * the reflection rendering, otherwise the parent's text.
 */
package app.functional

import app.coroutines.context.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(final override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
