package app.ui.cases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment

class CaseDetailsLifecycleCollector(
    private val fragment: CaseDetailsFragment,
) {
    suspend fun collect() {
        // Scoped to the view lifecycle rather than the fragment, so collection stops when the view
        // is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The setup body does not suspend, so it runs without a continuation of its own.
            CaseDetailsSetupCoroutine(
                fragment,
                null,
            ).invoke(this, null)
        }
    }
}
