package app.jobs

import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

suspend fun scheduleStatusJob(viewModel: FleetAssetViewModel) {
    val user = viewModel.userRepo.queryCurrentUser()
    // Without the maintenance feature, or with no current user, the label keeps its previous
    // value.
    if (user?.hasFeature(FeatureToggle.MAINTENANCE) == true) {
        viewModel.maintenanceLabel.value =
            viewModel.maintenanceRepo.getScheduleContext(viewModel.assetId)?.status
    }

}
