/*
 * Runs FleetAlertPagingJob for the alerts inside coroutineScope, so this suspends until any
 * coroutines started in that scope complete.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import kotlinx.coroutines.coroutineScope

suspend fun fleetAlertsRefreshJob(viewmodel: FleetAssetAlertViewModel, list: List<AssetAlert>)
=  coroutineScope { FleetAlertPagingJob(viewmodel, list) }
