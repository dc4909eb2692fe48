/*
 * Starts StartOverviewJobs each time the view lifecycle reaches RESUMED, cancels it when the
 * lifecycle drops below that state, and suspends until the lifecycle is destroyed.
 */
package app.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.CoroutineScope

public class RepeatWhileResumed(private val fragment: OverviewFragment) {
    public suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, StartOverviewJobs(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
