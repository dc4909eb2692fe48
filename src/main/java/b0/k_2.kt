/*
 * Suspending body of arity two that takes node g's e as a w.f_2 and builds a j_2 from g, i and j
 * to supply bounds. If those bounds are non-null and m(r, bounds) differs from a1.c_2.b, it places
 * a w.b_2 request in queue f and waits on a cancellable continuation. Otherwise it finishes with
 * Unit without suspending.
 */
package b0

import com.ibm.icu.impl.u3_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.c0_2
import o1.r_2

class k_2(
    @JvmField val g: n_2,
    @JvmField val i: r_2,
    @JvmField val j: () -> Any?,
    completion: Continuation<*>?,
) : ph.h_2(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume label: 0 on the first run, and 1 after the body has passed its suspension point.
     */
    @JvmField
    var f: Int = 0

    override fun invoke(o: Any?, o2: Any?): Any? {
        // Each call builds a fresh instance through b, so its label starts at 0, and runs the body
        // with Unit.
        return (b(o as c0_2, o2 as Continuation<*>) as k_2).j(Unit)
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
            val node = g
            val responder = node.e
            if (responder == null) {
                u3_2.J0("responder")
                // A null e is reported through u3_2.J0 and then stops the body with a
                // NullPointerException.
                throw NullPointerException()
            }
            val boundsProvider = j_2(node, i, j)
            // The label is set before any suspension, so a resume skips straight to returning
            // Unit.
            f = 1
            val contentInView = responder as w.f_2
            val bounds = boundsProvider.invoke() as a1.d_2?
            var outcome: Any?
            if (bounds != null && !a1.c_2.a(contentInView.m(contentInView.r, bounds), a1.c_2.b)) {
                var enqueued = true
                val continuation = kotlinx.coroutines.l_2(1, u3_2.h0(this))
                continuation.r()
                val request = w.b_2(boundsProvider, continuation)
                val queue = contentInView.f
                val requestBounds = boundsProvider.invoke() as a1.d_2?
                run {
                    // If the provider now yields null, the continuation completes at once and
                    // nothing is queued. The check on t below is then skipped.
                    if (requestBounds == null) {
                        continuation.f(Unit)
                        enqueued = false
                    } else {
                        continuation.t(v.n_2(queue, 4, request))
                        val requests = queue.a
                        var index = ai.g_2(0, requests.d - 1).c
                        // The scan walks the queue from the start index back toward 0. With three
                        // requests, it starts at 2. If request 1's bounds give a c result equal to
                        // neither side, requests 2 and 1 are cancelled with the message below, and
                        // the scan goes on at 0.
                        if (index >= 0) {
                            while (true) {
                                val existing = (requests.a[index] as w.b_2).a.invoke() as a1.d_2?
                                if (existing != null) {
                                    val intersection = requestBounds.c(existing)
                                    // The new request lies inside an existing one: queue it right after that one
                                    if (intersection == requestBounds) {
                                        requests.a(index + 1, request)
                                        return@run
                                    }
                                    if (intersection != existing) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var last = requests.d - 1
                                        if (index <= last) {
                                            while (true) {
                                                ((requests.a[last] as w.b_2).b as kotlinx.coroutines.l_2).l(cause)
                                                if (last == index) {
                                                    break
                                                }
                                                last--
                                            }
                                        }
                                    }
                                }
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // If no entry matched, the request goes to the front.
                        requests.a(0, request)
                    }
                }
                if (enqueued && !contentInView.t) {
                    // j is started only when t is false, and only after a request has been queued.
                    contentInView.j()
                }
                outcome = continuation.q()
                if (outcome == COROUTINE_SUSPENDED) {
                    u3_2.x0(this)
                }
                // Any finished result is reported as Unit.
                if (outcome != COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
            } else {
                outcome = Unit
            }
            if (outcome == suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun b(o: Any?, completion: Continuation<*>): Continuation<*> {
        return k_2(g, i, j, completion)
    }
}
