package app.fleet.ui

import androidx.compose.ui.platform.w2_2
import com.jaldevik.jcblivelink.ui.fleet.FleetMajorComponentsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel

class MajorComponentsCollector(private val fragment: FleetMajorComponentsFragment) {
    suspend operator fun invoke() {
        // Throws ClassCastException for any other view model type, and collection of components is
        // then skipped.
        val viewModel = fragment.viewModel.value as FleetMajorComponentsViewModel
        // Collector 14 feeds this fragment from the component list flow.
        viewModel.components.collect(w2_2(14, fragment))
    }
}
