/*
 * Sets the asset's maintenance label from its schedule context status, but only when j_2.W returns
 * true for the current user and FeatureToggle.MAINTENANCE.
 */
package app.jobs

import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

suspend fun scheduleStatusJob(viewModel: FleetAssetViewModel) {
    val user = (viewModel.userRepo.queryCurrentUser() as com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions?)?.currentUser
    // Otherwise the label keeps its value; a null context sets it to null.
    if (j_2.W(user, FeatureToggle.MAINTENANCE)) {
        viewModel._maintenanceLabel.value =
            viewModel.maintenanceRepo.getScheduleContext(viewModel.assetId)?.status
    }

}
