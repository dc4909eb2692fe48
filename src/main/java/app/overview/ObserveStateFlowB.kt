package app.overview

import androidx.core.view.GravityCompat
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateFlowB(private val fragment: OverviewFragment) {
    /**
     * collectLatest cancels the running toggle job when a newer refreshing value arrives: true
     * opens the filter drawer, false closes it (what ToggleOverviewStateJob does).
     */
    suspend operator fun invoke() {
        fragment.viewModel
            .refreshing
            .collectLatest { open ->
                val drawer = fragment.binding?.drawerLayout ?: return@collectLatest
                if (open == true) drawer.openDrawer(GravityCompat.END) else drawer.closeDrawer(GravityCompat.END)
            }
    }
}
