/*
 * Runs RentalInformationCoroutine whenever the fragment's view lifecycle is at least CREATED and
 * cancels it when the lifecycle drops below that. repeatOnLifecycle suspends until that lifecycle
 * is destroyed.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetRentalInformationFragment
import kotlinx.coroutines.CoroutineScope

class FleetRentalInfoCollector(
    private val fragment: FleetRentalInformationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            RentalInformationCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
