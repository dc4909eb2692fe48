/*
 * Runs viewModel.revokeLink as a suspending block. It calls onRevoked only when that returns true;
 * on false nothing further happens.
 */
package app.synofen

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel
import kotlinx.coroutines.CoroutineScope

class SynoFenCoroutine(

    private val viewModel: SynoFenLinkViewModel,

    private val onRevoked: () -> Unit

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val success = viewModel.revokeLink()

        // The callback runs in the same coroutine, after revokeLink has finished.
        if (success) {
            onRevoked()
        }
    }
}
