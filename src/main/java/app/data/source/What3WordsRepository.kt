package app.data.source

/** Turns a position into its three word address; null when there is none or the lookup failed. */
interface What3WordsRepository {
    /**
     * Latitude comes before longitude; swapping them gives a different place.
     */
    suspend fun convert(latitude: Double, longitude: Double): String?
}
