package app.refresh

/** A repository whose cached data can be brought up to date on request. */
interface Refreshable {
    /**
     * This is a suspending call, so it must be called from a coroutine.
     */
    suspend fun refresh()
}
