/*
 * Sets the view model's revokedState back to false each time it is invoked, as a no-argument
 * callback.
 */
package app.synofen

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel

class DismissErrorReference(
    private val synoFenLinkViewModel: SynoFenLinkViewModel
) : () -> Unit {

    override fun invoke() {

        synoFenLinkViewModel.revokedState.value = false
    }
}
