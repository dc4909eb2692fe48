package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateFlowW(private val fragment: OverviewFragment) {
    /**
     * collectLatest cancels a style application still running when a new map state arrives.
     */
    suspend operator fun invoke() {
        (fragment.getViewModel() as OverviewViewModel)
            .mapState
            .collectLatest(ApplyMapStyleJob(fragment))
    }
}
