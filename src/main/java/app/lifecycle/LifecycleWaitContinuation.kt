/*
 * Keeps the saved locals and resume label of a suspended LifecycleWaiter.await call. On resumption
 * it stores the result, sets the label's high bit and calls await again with this object, so await
 * can pick up from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle

import androidx.lifecycle.f0_2
import app.lifecycle.util.LifecycleWaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

// Suspension state of LifecycleWaiter.await
class LifecycleWaitContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var value: f0_2? = null

    @JvmField
    var ref: w_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return LifecycleWaiter.await(null, this)
    }
}
