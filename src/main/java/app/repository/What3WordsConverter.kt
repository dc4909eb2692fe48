/*
 * Converts a latitude and longitude to a what3words address by running a lookup through the
 * what3words client on the given dispatcher.
 */
package app.repository

import app.data.source.What3WordsRepository
import com.what3words.javawrapper.What3WordsV3
import com.what3words.javawrapper.response.ConvertTo3WA
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Looks up three word addresses through the what3words client, off the main thread. */
class What3WordsConverter(
    private val dispatcher: CoroutineDispatcher,
    apiService: What3WordsV3
) : What3WordsRepository {
    @JvmField
    val w3wClient: What3WordsV3 = apiService

    override suspend fun convert(latitude: Double, longitude: Double): String? {
        @Suppress("UNCHECKED_CAST")
        val block = ConvertTo3waContinuation(this, latitude, longitude, null) as suspend CoroutineScope.() -> ConvertTo3WA
        // withContext suspends the caller until the block has finished on the dispatcher.
        val result = withContext(dispatcher, block)
        // A failed lookup gives null rather than an error.
        return if (result.isSuccessful) result.words else null
    }
}
