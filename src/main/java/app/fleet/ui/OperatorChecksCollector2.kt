package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the operator checks state while the fragment is at least started.
 */
@Suppress("FunctionName")
fun OperatorChecksCollector(fragment: OperatorChecksFragment): suspend CoroutineScope.() -> Unit =
    {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, OperatorChecksStateCollector(fragment))
    }
