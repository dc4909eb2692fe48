package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateFlowB(private val fragment: OverviewFragment) {
    /**
     * collectLatest cancels the running toggle job when a newer refreshing value arrives.
     */
    suspend operator fun invoke() {
        (fragment.getViewModel() as OverviewViewModel)
            .refreshing
            .collectLatest(ToggleOverviewStateJob(fragment))
    }
}
