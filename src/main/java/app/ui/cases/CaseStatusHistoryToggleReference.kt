/*
 * Flips the view model's status history expanded flag.
 */
package app.ui.cases

import app.contracts.CaseDetailsContract
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

class CaseStatusHistoryToggleReference(
    private val receiver: CaseDetailsContract,
) : () -> Unit {
    override fun invoke() {
        val vm = receiver as CaseDetailsViewModel

        // An unset value counts as true, so the first toggle writes false.
        val current = vm.statusHistoryExpanded.value ?: true
        vm.mutableStatusHistoryExpanded.value = !current
    }
}
