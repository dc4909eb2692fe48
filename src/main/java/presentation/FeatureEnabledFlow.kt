package presentation

import com.jaldevik.jcblivelink.authentication.FeatureToggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the signed-in organisation has [toggle] switched on (false while there is no user). */
class FeatureEnabledFlow(
    private val features: Flow<Map<String, Boolean>?>,
    private val toggle: FeatureToggle,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null map, a missing key or a false value all count as off.
        features.collect { collector.emit(it?.get(toggle.feature) == true) }
    }
}
