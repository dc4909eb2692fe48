package app.ui.cases

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment

class OpenCasesLifecycleCollector(
    private val fragment: OpenCasesFragment,
    private val state: CaseListAdapter,
) {
    /**
     * Runs the status collection only while the fragment is at least STARTED. It is cancelled
     * below that state and restarted on the next start.
     */
    suspend fun collect() {
        BindingUtils.repeatOnLifecycle(
            fragment,
            Lifecycle.State.STARTED,
            block = {
                OpenCasesStatusCollector(
                    fragment,
                    state,
                ).collect()
            },
        )
    }
}
