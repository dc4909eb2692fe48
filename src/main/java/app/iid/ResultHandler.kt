/*
 * Task continuation whose behaviour follows kind. Kind 1 holds a Context and the Intent being
 * delivered. When the task's result is 402 and isAtLeastO holds, it binds to the service instead.
 * Other kinds clean up the controller passed as context once the task ends.
 */
package app.iid

import android.content.Context
import android.content.Intent
import android.util.Pair
import collection.CompactMap
import app.coroutines.context.Continuation
import com.google.android.gms.tasks.Task
import firebase.ResultContinuations
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.CursorIndexUtils

class ResultHandler : Continuation<Any?, Task<Any?>> {
    val payload: Any?
    val context: Any?
    val kind: Int

    constructor(context: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.context = context
        this.payload = payload
    }

    /**
     * Creates a controller with kind 0, an empty CompactMap of pending entries as payload and the
     * pool as context.
     */
    constructor(controller: ThreadPoolExecutor) {
        this.kind = 0
        this.payload = CompactMap<Any?, Any?>()
        this.context = controller
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        when (kind) {
            1 -> {
                val context = this.context as Context
                val newIntent = payload as Intent
                // task.result throws if the task failed, which fails the continued task instead of
                // binding.
                return if (CursorIndexUtils.isAtLeastO() && (task.result as Int) == 402) ServiceStarter.bindToService(
                    context,
                    newIntent
                ).continueWith(Executor { it.run() }, ResultContinuations.retryResult)
                else task
            }
            else -> {
                // removes the finished request from the controller's pending map
                val controller = this.context as ResultHandler
                val keyAndTag = payload as Pair<*, *>
                synchronized(controller) {
                    (controller.payload as MutableMap<Any?, Any?>).remove(keyAndTag)
                    return task
                }
            }
        }
    }

}
