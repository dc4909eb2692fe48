package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetOrderDetailsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the order details while the fragment's view is at least created.
 */
@Suppress("FunctionName")
fun FleetOrderDetailsCollector(fragment: FleetOrderDetailsFragment): suspend CoroutineScope.() -> Unit =
    {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            FleetOrderDetailsLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit,
        )
    }
