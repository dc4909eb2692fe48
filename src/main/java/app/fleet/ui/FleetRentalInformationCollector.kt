package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetRentalInformationFragment

/**
 * Collects the fragment's rental information flow for as long as the calling coroutine lives. It
 * does not restart with the lifecycle.
 */
class FleetRentalInformationCollector(private val fragment: FleetRentalInformationFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.rentalInformation.collect(RentalInformationCollector(fragment))
    }
}
