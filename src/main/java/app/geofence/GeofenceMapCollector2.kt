/*
 * Suspend block that passes the fragment view model's polygons flow to BindingUtils.collectFlow,
 * together with a new GeofencePolygonsCoroutine. Each invoke makes a fresh instance through create
 * and runs it from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geofence

import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class GeofenceMapCollector2(
    val fragment: GeofenceMapFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 before the collection starts, 1 once it has been started.
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as GeofenceMapCollector2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label advances first, so a resume after collectFlow returned
                // COROUTINE_SUSPENDED reaches branch 1. That branch rethrows a failure or
                // completes with Unit, rather than collecting the flow again.
                label = 1
                if (BindingUtils.collectFlow(
                        fragment.getViewModel().polygons, GeofencePolygonsCoroutine(fragment, null), this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Only the fragment is carried into the copy; the scope value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GeofenceMapCollector2(fragment, completion as Continuation<Any?>)
}
