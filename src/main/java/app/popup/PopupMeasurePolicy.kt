@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout

/**
 * Measure policy of the popup's empty anchor layout: it takes no space and hands the parent's
 * layout direction to the popup.
 */
internal class PopupMeasurePolicy(
    private val popupLayout: PopupLayout,
    private val layoutDirection: LayoutDirection,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // This is set on every measure pass, so the popup follows a later change of the parent's
        // direction.
        popupLayout.parentLayoutDirection = layoutDirection
        // A zero size keeps the anchor from taking any room in the parent's layout.
        return layout(0, 0, emptyMap(), EmptyLayoutBlock)
    }
}
