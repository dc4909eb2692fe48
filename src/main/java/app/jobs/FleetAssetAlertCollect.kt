/*
 * Collects the alerts flow into an AssetAlertCollector until the flow ends.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

internal suspend fun FleetAssetAlertViewModel.collectAlerts() = alerts.collect(AssetAlertCollector(this, 0))
