/*
 * Fetches the machines page for one report id from the view model's maintenance repository; a null
 * result is returned as it is.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

class MaintenanceReportsLoader2 (
    private val viewModel: MaintenanceReportsViewModel,
    private val reportId: String,
) : suspend () -> MachinesResult? {

    override suspend operator fun invoke(): MachinesResult? {
        return viewModel.maintenanceRepo.getMachinesPage(reportId)
    }
}
