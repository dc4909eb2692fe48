package app.ui.cases

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment

class CaseDetailsLifecycleCollector(
    private val fragment: CaseDetailsFragment,
) {
    suspend fun collect() {
        // Scoped to the view lifecycle rather than the fragment, so collection stops when the view
        // is destroyed.
        BindingUtils.repeatOnLifecycle(
            fragment.viewLifecycleOwner,
            Lifecycle.State.STARTED,
            block = {
                CaseDetailsSetupCoroutine(
                    fragment,
                ).collect()
            },
        )
    }
}
