package app.maplocation

import android.os.Bundle
import android.view.View
import app.lambdas.LocationCollectBlock
import app.repository.UserRepositoryImpl
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Ties the current user and the location mode to a block that runs for each combination.
 */
class UserLocationCollector(
    private val viewModel: AppFragment,
    private val modeFlow: MutableStateFlow<MapboxLocationState>,
    private val view: View,
    private val savedState: Bundle?,
) {
    // Combines the current user with the location mode until cancelled
    suspend fun collect() {
        // The cast throws if the repository is any other implementation.
        val userRepo = viewModel.userRepo as UserRepositoryImpl
        combine(
            userRepo.currentUserFlow,
            modeFlow,
            LocationCollectBlock(viewModel, view, savedState)
        ).collect()
    }
}
