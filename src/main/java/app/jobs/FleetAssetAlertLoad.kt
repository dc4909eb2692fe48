package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

/**
 * Dismisses one alert by its id through the asset repository (the view model's own dismissAlert, which holds the
 * repository).
 */
internal suspend fun FleetAssetAlertViewModel.dismissAlert(id: String): Unit = this.dismissAlert(alertId = id)
