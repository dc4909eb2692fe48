package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

/**
 * Dismisses one alert by its id through the asset repository.
 */
internal suspend fun FleetAssetAlertViewModel.dismissAlert(id: String) = assetRepo.dismissAlert(id)
