package state

import com.jaldevik.jcblivelink.data.models.MaintenanceJob

/** Stage of the maintenance history's paged load (the history view model's sort states); only a loaded page fills the list. */
abstract class LoadState

/** The jobs of all pages loaded so far; [hasMore] when a further page can be loaded. */
class LoadedState(@JvmField val items: List<MaintenanceJob>, @JvmField val hasMore: Boolean) : app.uistate.MaintenanceSortState()
