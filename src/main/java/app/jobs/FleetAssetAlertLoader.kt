/*
 * Loads alert data for one asset by passing a FilterCheckContinuation for the view model and asset
 * id to SharedUtils.runScoped, and returns its result untyped.
 */
package app.jobs

import com.bumptech.glide.SharedUtils
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

class FleetAssetAlertLoader(private val viewModel: FleetAssetAlertViewModel) {
    suspend operator fun invoke(assetId: String): Any? {
        return SharedUtils.runScoped(FilterCheckContinuation(viewModel, assetId))
    }
}
