package app.repository.contract

/** What the app asks of the geofence repository beyond its fetches: dropping what it holds (on sign-out). */
interface GeofenceRepositoryContract {
    /**
     * This suspends, so it is called from a coroutine.
     */
    suspend fun clearCache()
}
