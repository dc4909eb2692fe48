package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertMenuViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.`FleetAssetAlertMenuModel$Result`
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While the alert menu is resumed, waits for the choice made in it (the view model's result),
 * hands it back to the alert list and closes the sheet.
 */
class FleetAlertMenuResumedCollector(
    private val fragment: FleetAssetAlertMenuBottomSheetDialogFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled when the sheet leaves RESUMED, and it starts again on the next
        // resume, collecting the result afresh.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val model: FleetAssetAlertMenuViewModel = fragment.viewModelLazy.value
            model.result.collect { result ->
                if (result != null) {
                    fragment.sendResult(result as `FleetAssetAlertMenuModel$Result`)
                    // Dismissed only after the result is sent, so the alert list receives it
                    // before the sheet goes away.
                    fragment.dismiss()
                }
            }
        }
    }
}
