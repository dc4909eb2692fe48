/*
 * Feeds the pager's asset flow to an AssetAlertCollector, and returns at once if the pager or its
 * flow is null.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

class FleetAssetAlertCollector(private val viewModel: FleetAssetAlertViewModel) {
    suspend operator fun invoke() {
        viewModel.assetPager?.assets?.collect(
            AssetAlertCollector(viewModel)
        )
    }
}
