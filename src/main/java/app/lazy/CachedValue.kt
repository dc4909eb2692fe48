package app.lazy

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * A thread-safe cache for an asynchronously computed value. A computed value is only kept
 * when the validator accepts it.
 */
class CachedValue<out T : Any>(
    private val initializer: suspend () -> T,
    private val validator: (T) -> Boolean,
) {
    private val onReset: (() -> Unit)? = null

    @Volatile
    private lateinit var data: T

    @Volatile
    private var initialized: Boolean = false

    @Volatile
    private var deferred: Deferred<T>? = null

    private val lock = Any()

    /**
     * A null from awaitValue means the shared computation was cancelled, so the lookup recurses
     * and tries again.
     */
    suspend fun getValue(): T = when {
        initialized -> data
        else -> coroutineScope { awaitValue(this) } ?: getValue()
    }

    private suspend fun awaitValue(scope: CoroutineScope): T? {
        val currentDeferred = synchronized(lock) {
            // Checking again under the lock stops a second computation from starting after another
            // caller has just finished.
            if (initialized) return data

            // Start new deferred if none exists or it was cancelled
            deferred?.let { d ->
                when {
                    d.isCancelled -> {
                        // Previous initializer failed (cancelled) so start a new one
                        scope.async(start = CoroutineStart.LAZY) {
                            // The initializer runs outside the lock, so slow work never blocks
                            // other callers.
                            val result = initializer()
                            synchronized(lock) {
                                // A rejected result is still returned to this caller, but it is
                                // not cached, so the next call computes again.
                                if (validator(result)) {
                                    data = result
                                    initialized = true
                                }
                                // Clearing the deferred lets the next caller start fresh when the
                                // result was rejected.
                                deferred = null
                            }
                            result
                        }.also { deferred = it }
                    }

                    else -> {
                        // Reuse still-active deferred
                        d
                    }
                }
            } ?: scope.async(start = CoroutineStart.LAZY) {
                val result = initializer()
                synchronized(lock) {
                    if (validator(result)) {
                        data = result
                        initialized = true
                    }
                    deferred = null
                }
                result
            }.also { deferred = it }
        }

        // Await outside lock; a cancelled computation yields null so the caller retries
        return try {
            onReset?.invoke()
            // A lazy deferred begins only when it is first awaited, so it starts here, outside the
            // lock.
            currentDeferred.await()
        } catch (e: CancellationException) {
            null
        }
    }
}
