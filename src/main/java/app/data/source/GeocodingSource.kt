package app.data.source

/** Turns coordinates into places; [refresh] drops whatever the source keeps. */
interface GeocodingSource {
    /**
     * This suspends, so it runs only from a coroutine; it returns nothing.
     */
    suspend fun refresh()
}
