/*
 * A single callback class whose type chooses what happens to target. Through invoke, types 0 and 1
 * handle completion and every other type handles a value. A value is recorded as a read on the
 * composition for type 2, or added to target as a set for higher types. On completion, type 0
 * removes target as a frame callback from the choreographer, and type 1 shuts the recomposer down
 * under its state lock.
 */
package app.ui

import android.view.Choreographer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import support.CapturedLambda

class RecomposerEffectLambda(
    val type: Int,
    val target: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun onValue(value: Any) {
        when (type) {
            2 -> (target as CompositionImpl).recordReadOf(value)
            else -> (target as MutableSet<Any>).add(value)
        }
    }

    fun onCompletion(cause: Throwable?) {
        when (type) {
            0 -> DefaultChoreographerFrameClock.choreographer.removeFrameCallback(target as Choreographer.FrameCallback)
            else -> {
                // The completion cause is attached to the cancellation, so it stays reachable from
                // both the cancelled job and closeCause.
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val recomposer = target as Recomposer
                // With a runner job, the state goes to ShuttingDown, the job is cancelled, the
                // pending work continuation is dropped and a completion hook finishes the shutdown
                // later. Without a runner job, shutdown is immediate: closeCause is set and the
                // state becomes ShutDown.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    if (runnerJob != null) {
                        recomposer.stateFlow.value = RecomposerState.ShuttingDown
                        runnerJob.cancel(cancellation)
                        recomposer.workContinuation = null
                        runnerJob.invokeOnCompletion(CapturedLambda(recomposer, 17, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.stateFlow.value = RecomposerState.ShutDown
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> onCompletion(p1 as Throwable?)
            1 -> onCompletion(p1 as Throwable?)
            // Values must be non-null; a null argument throws NullPointerException at the !!
            // before any recording.
            2 -> onValue(p1!!)
            else -> onValue(p1!!)
        }
    }
}
