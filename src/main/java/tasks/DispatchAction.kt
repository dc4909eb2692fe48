/*
 * Stores one task result in the collector, then calls checkDone with the same collaborators.
 */
package tasks

import collection.ResultArray
import request.TaskRequest

private class DispatchAction(
    private val collector: ResultArray,
    private val outputIndex: Int,
    private val runningCount: List<*>,
    private val currentIndex: TaskRunner,
    private val consumerEnqueueResultCallback: TaskRequest
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        // The result is put first, so checkDone already sees it.
        collector.put(outputIndex, result)

        checkDone(collector, runningCount, currentIndex, consumerEnqueueResultCallback)
    }
}
