package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Acknowledges one alert of the asset through the view model's repository. */
class AlertSyncJob(
    private val viewModel: FleetAssetAlertViewModel,
    private val alertId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The job ends when dismissAlert returns, and any failure it throws
     * reaches the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dismissAlert(alertId)
    }
}
