/*
 * Renders case status fields into a flow row and picks which pair by kind: 0 shows dealer and
 * depot, and any other value shows engineer and ETA. Each field is emitted only when its metadata
 * value is present, so a status with null metadata renders nothing. Every field gets a modifier
 * built by the row scope's itemModifier.
 */
package app.ui.casestatus

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.CaseStatus

@OptIn(ExperimentalLayoutApi::class)
class CaseStatusDetailsContent(
    private val status: CaseStatus,
    private val kind: Int,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Kind 0 selects the dealer and depot pair; every other value, including negatives, falls
        // to the engineer and ETA branch.
        when (kind) {
            0 -> { // Dealer and depot
                status.metadata?.organisationName?.let {
                    CaseStatusField(
                        stringResource(R.string.item_case_status_dealer),
                        it,
                        scope.itemModifier(Modifier)
                    )
                }
                status.metadata?.depotName?.let {
                    CaseStatusField(
                        stringResource(R.string.item_case_status_depot),
                        it,
                        scope.itemModifier(Modifier)
                    )
                }
            }
            else -> { // Engineer and ETA
                status.metadata?.engineerName?.let {
                    CaseStatusField(
                        stringResource(R.string.item_case_status_engineer),
                        it,
                        scope.itemModifier(Modifier)
                    )
                }
                // The ETA text comes from getFormattedETA and not from date directly; the null
                // check on date only decides whether the field appears.
                if (status.metadata?.date != null) {
                    CaseStatusField(
                        stringResource(R.string.item_case_status_eta),
                        status.getFormattedETA(LocalContext.current),
                        scope.itemModifier(Modifier)
                    )
                }
            }
        }
    }
}
