package tasks

import callback.TaskCallback

/**
 * Callback implementation to notify about errors
 */
private class ErrorCallback(private val e: Exception) : (TaskCallback) -> Unit {
    /**
     * Passes the captured exception to onError of each callback it is invoked with.
     */
    override fun invoke(callback: TaskCallback) {
        callback.onError(e)
    }
}
