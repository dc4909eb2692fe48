/*
 * Collects the view model's pager flow into an AssetAlertCollector, if both exist.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

class AssetAlertCollectTask(private val viewModel: FleetAssetAlertViewModel) {

    suspend fun run() {
        viewModel.pager?.flow?.collect(AssetAlertCollector(viewModel))
    }
}
