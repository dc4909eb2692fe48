/*
 * Captures the card's flags, icon size and modifier in a composable function object; invoking it
 * forwards them unchanged, in the same order, to CaseStatusCard.
 */
package app.ui.casestatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CaseStatusCardContent(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val expanded: Boolean,
    private val checked: Boolean,
    private val active: Boolean,
    private val iconSize: Int,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        CaseStatusCard(enabled, selected, expanded, checked, active, iconSize, modifier)
    }
}
