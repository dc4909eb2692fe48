/*
 * Runs as a two-step state machine on label. invoke makes a fresh instance with create and starts
 * it at 0, where collection of the map settings begins. A resume at 1 after COROUTINE_SUSPENDED
 * ends the block, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.geofence

import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that collects the view model's mapSettings flow into GeofenceMapStyleCollector.
 */
class GeofenceMapModelCollector(
    val fragment: GeofenceMapFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 before the collection starts, 1 once it has been started.
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as GeofenceMapModelCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure delivered to the first step is rethrown before collection starts.
                result.getOrThrow()
                // The label is set before collectFlow is called, so a resumption cannot start a
                // second collection.
                label = 1
                if (BindingUtils.collectFlow(
                        fragment.viewModel.mapSettings, GeofenceMapStyleCollector(fragment, null), this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Rethrows a failure from the collection; otherwise the block returns Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GeofenceMapModelCollector(fragment, completion as Continuation<Any?>)
}
