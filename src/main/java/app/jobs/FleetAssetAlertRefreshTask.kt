/*
 * Republishes the view model's current alerts value through publishAlerts and returns that call's
 * result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

class FleetAssetAlertRefreshTask(private val viewModel: FleetAssetAlertViewModel) {

    suspend fun run() =
        viewModel.publishAlerts(viewModel.alerts.value)
}
