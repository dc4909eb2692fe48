/*
 * Suspend block that hands the GeofenceEventListViewModel's eventsShared flow to
 * BindingUtils.collectFlow, together with a new GeofenceEventVisibilityCoroutine for the same
 * fragment. invoke builds a fresh instance through create and runs invokeSuspend at label 0. The
 * label moves to 1 before the call, so if collectFlow suspends and COROUTINE_SUSPENDED is
 * returned, the later resumption lands in the label-1 branch instead of starting a second
 * collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geofence

import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class GeofenceEventCollector(
    val fragment: GeofenceEventListFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 before the collection starts, 1 once it has been started.
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as GeofenceEventCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failed start result is rethrown before any collection begins.
                result.getOrThrow()
                label = 1
                if (BindingUtils.collectFlow(
                        (fragment.getViewModel() as GeofenceEventListViewModel).eventsShared,
                        GeofenceEventVisibilityCoroutine(fragment, null), this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // This is the resumption after collectFlow finished: a failure is rethrown, otherwise
            // the block completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GeofenceEventCollector(fragment, completion as Continuation<Any?>)
}
