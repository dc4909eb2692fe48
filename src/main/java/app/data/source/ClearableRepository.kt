package app.data.source

/** A repository whose stored data is cleared by [execute] (on sign-out). */
interface ClearableRepository {
    /**
     * This suspends, so callers run it from a coroutine; it returns no result.
     */
    suspend fun execute()
}
