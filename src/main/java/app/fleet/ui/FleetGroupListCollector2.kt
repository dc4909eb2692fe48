package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetGroupListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that forwards every fleet group emission to the fragment.
 */
@Suppress("FunctionName")
fun FleetGroupListCollector(fragment: FleetGroupListFragment): suspend CoroutineScope.() -> Unit =
    {
        fragment.viewModel.groups.collect { fragment.onGroupsChanged(it) }
    }
