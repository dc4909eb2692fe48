package app.overview

import com.jaldevik.jcblivelink.data.enums.MapStyle
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateFlowW(private val fragment: OverviewFragment) {
    /**
     * collectLatest cancels a style application still running when a new map state arrives; a
     * style arriving before the map helper exists is dropped (what ApplyMapStyleJob does).
     */
    suspend operator fun invoke() {
        fragment.viewModel
            .mapState
            .collectLatest { fragment.mapHelper?.setMapStyle(it as MapStyle) }
    }
}
