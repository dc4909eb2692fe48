/*
 * Runs OpenCasesStatusCollector while the fragment is at least STARTED.
 */
package app.ui.cases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment

class OpenCasesLifecycleCollector(
    private val fragment: OpenCasesFragment,
    private val state: CaseListAdapter,
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // starts it again on return; it suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            OpenCasesStatusCollector(
                fragment,
                state,
            ).collect()
        }
    }
}
