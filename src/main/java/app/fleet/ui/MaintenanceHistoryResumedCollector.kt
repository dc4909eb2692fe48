/*
 * Runs FleetDataLoadCoroutine only while the history view is RESUMED, cancelling it on pause and
 * starting it afresh on every resume.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MaintenanceHistoryResumedCollector(private val fragment: MaintenanceHistoryFragment) {
    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FleetDataLoadCoroutine(fragment).invokeSuspend()
        }
    }
}
