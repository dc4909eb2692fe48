/*
 * Runs GeofenceAssetLoader.load inside the lambda given to d_2.Q and returns whatever Q returns.
 */
package app.jobs

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

internal class GeofenceAssetRefresher(
    private val viewModel: GeofenceAssetListViewModel,
) {
    suspend fun refresh(): Any? {
        return d_2.Q { GeofenceAssetLoader(viewModel).load() }
    }
}
