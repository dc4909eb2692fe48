/*
 * A no-argument action that drives the view model's asset pager in one of two ways.
 */
package app.geofence

import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

class AssetListViewModelAction(
    private val kind: Int,
    private val model: GeofenceAssetListViewModel,
) : () -> Unit {
    override fun invoke() = run()

    fun run() {
        // Kind 0 refreshes the pager, and any other kind loads the next page.
        when (kind) {
            0 -> model.assetPager.refresh()
            else -> model.assetPager.loadNext()
        }
    }
}
