/*
 * Runs through the first d entries of the array in field a, in order, and calls parent.g once for
 * each entry whose i() gives coordinates, suspending whenever that call does. The frame f_2 holds
 * the loop state between suspensions: target rect in e, array in f, count in g, current index in
 * i, and resume label in r. On a resume, the loop carries on from the entry after the one that
 * suspended.
 */
package b0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.compose.dispatch.x_2

class g_2 : e_2 {
    @JvmField
    val a = m0.g_2(arrayOfNulls<h_2>(16))

    fun a(rect: a1.d_2?, continuation: Continuation<*>): Any? {
        val frame: f_2
        // A frame is reused only if it is already an f_2 with the sign bit of r set. Clearing that
        // bit marks the frame as taken. In every other case, a new frame wraps the caller's
        // continuation.
        if (continuation is f_2 && (continuation.r and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.r -= Int.MIN_VALUE
        } else {
            frame = f_2(this, continuation)
        }
        val result = frame.j
        val suspended = COROUTINE_SUSPENDED
        val label = frame.r
        val size: Int
        val items: Array<Any?>
        val target: a1.d_2?
        var index: Int
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after a node's request finished; continue with the next node
            val previous = frame.i
            size = frame.g
            items = frame.f
            target = frame.e
            vb.a_2.k0(result)
            // After a resume at label 1, the loop skips the entry that suspended. For example,
            // with size 3, a suspension at index 1 resumes at 2. A suspension at index 2 resumes
            // at 3, which is not below 3, so the call returns Unit.
            index = previous + 1
            if (index >= size) {
                return Unit
            }
        } else {
            vb.a_2.k0(result)
            val modifiers = a
            size = modifiers.d
            // An empty array returns at once and never touches the frame.
            if (size <= 0) {
                return Unit
            }
            items = modifiers.a
            target = rect
            index = 0
        }
        do {
            val node: b_2 = items[index] as h_2
            // The locals are saved and the label is set to 1 before the call, so that a resume can
            // rebuild the state.
            frame.e = target
            frame.f = items
            frame.g = size
            frame.i = index
            frame.r = 1
            val parent = node.c ?: node.a
            val coordinates = node.i()
            var outcome: Any? = Unit
            // An entry whose i() is null is skipped, and its outcome stays Unit.
            if (coordinates != null) {
                val value = parent.g(coordinates, x_2(target, 2, node), frame)
                if (value == COROUTINE_SUSPENDED) {
                    outcome = value
                }
            }
            if (outcome == suspended) {
                return suspended
            }
        } while (++index < size)
        return Unit
    }
}
