/*
 * Suspend block that ties event handling to the fragment's view lifecycle. It calls
 * BindingUtils.repeatOnLifecycle with the viewLifecycleOwner, Lifecycle.State.STARTED and a new
 * GeofenceEventStartedCoroutine for the same fragment. invoke creates a fresh instance with create
 * and runs it from label 0, so each invocation starts its own block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geofence

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class GeofenceEventLifecycleCollector(
    val fragment: GeofenceEventListFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 before the lifecycle-bound block starts, 1 once it has been started.
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as GeofenceEventLifecycleCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is set before the call. If repeatOnLifecycle suspends,
                // COROUTINE_SUSPENDED goes back to the caller, and the later resume enters branch
                // 1, which only rethrows a failure or returns Unit.
                label = 1
                if (BindingUtils.repeatOnLifecycle(
                        fragment.viewLifecycleOwner,
                        Lifecycle.State.STARTED,
                        GeofenceEventStartedCoroutine(fragment, null),
                        this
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
     * The scope argument is ignored: only the fragment carries over, and the new instance starts
     * at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GeofenceEventLifecycleCollector(fragment, completion as Continuation<Any?>)
}
