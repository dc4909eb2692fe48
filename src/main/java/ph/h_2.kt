/*
 * Base suspend lambda whose subclasses implement the resume step as j and the instance factory as
 * b, while the inherited invokeSuspend and create stay final and route to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ph

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kotlin's SuspendLambda; j is invokeSuspend (given the raw result), b is create. */
abstract class h_2(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?) {

    abstract fun j(result: Any?): Any?

    open fun b(value: Any?, completion: Continuation<*>): Continuation<*> =
        super.create(value, completion)

    /**
     * j receives the Result's raw stored value, so a failed Result reaches it without being
     * thrown.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? = j(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        b(value, completion) as Continuation<Unit>
}
