package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment

/** Collects the details events and submits them to the fragment's adapter. */
internal class DetailsEventCollector(
    private val fragment: GeofenceDetailsFragment,
) {
    /**
     * Returns Nothing because collect never completes normally; the only way out is cancellation
     * or an exception.
     */
    suspend operator fun invoke(): Nothing {
        fragment.detailsViewModel.events.collect {
            // The scroll runs after diffing finishes, and only when the new list holds exactly one
            // item.
            fragment.adapter.submitList(it) { if (it.size == 1) fragment.binding.recyclerView.scrollToPosition(0) }
        }
    }
}
