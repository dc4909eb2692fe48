package app.sync

import app.scope.SyncScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serializes runs of the wrapped action through the shared mutex, so two actions holding the same
 * mutex never run at once.
 */
class LockedAction(
    private val inner: SyncAction,
    private val scope: SyncScope,
    private val mutex: Mutex,
    private val state: SyncState,
) : Lockable {
    // Runs the blocking action under the mutex; cancellation interrupts it
    override suspend fun runLocked(): StatusWithHint = mutex.withLock {
        runInterruptible { inner.run(scope, state) }
    }
}
