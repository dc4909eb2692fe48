package app.compat

import java.util.concurrent.Executor

/**
 * Holds the executor that MainActivity binds to its main thread when it is created (in the first
 * commit a companion member of a merged copy of library code, which is not built).
 */
object MainThreadExecutor {
    /**
     * Null until MainActivity calls setExecutor; readers before that see null.
     */
    @JvmField
    var executor: Executor? = null

    @JvmStatic
    fun setExecutor(executor: Executor) {
        this.executor = executor
    }
}
