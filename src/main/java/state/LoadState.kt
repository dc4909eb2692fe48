package state

/** Stage of the maintenance history's paged load; only a loaded page fills the list. */
abstract class LoadState

/** The jobs loaded so far and whether another page can be loaded. */
class LoadedState(@JvmField val items: List<*>, @JvmField val hasMore: Boolean) : LoadState()
