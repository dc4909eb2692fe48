/*
 * Suspending body of arity two that gets coordinates from node g's i() and hands them, with the
 * lambda i, to g's c, or to a when c is null, through g(…, this). It returns Unit at once when
 * there are no coordinates. Otherwise it suspends for as long as that call does.
 */
package b0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.c0_2
import o1.r_2

class l_2(
    @JvmField val g: n_2,
    @JvmField val i: () -> Any?,
    completion: Continuation<*>?,
) : ph.h_2(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var f: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (b(o as c0_2, o1 as Continuation<*>) as l_2).j(Unit)
    }

    override fun j(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = f
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            vb.a_2.k0(o)
        } else {
            vb.a_2.k0(o)
            val node: b_2 = g
            val parent = node.c ?: node.a
            val coordinates: r_2 = node.i() ?: return Unit
            // The label is set before the call, so that a resume through j only reads the result
            // and returns Unit.
            f = 1
            if (parent.g(coordinates, i, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun b(o: Any?, completion: Continuation<*>): Continuation<*> {
        return l_2(g, i, completion)
    }
}
