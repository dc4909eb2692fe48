package app.data.source

/** The asset searches the user made recently, kept in the database; [refresh] clears them. */
interface RecentSearchSource {
    /**
     * This suspends, so it is called from a coroutine; nothing is returned.
     */
    suspend fun refresh()
}
