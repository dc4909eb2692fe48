/*
 * Supplies a ConstraintLayout constrain block that centers a composable horizontally in its parent
 * and vertically between the two given horizontal anchors.
 */
package app.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ChainConstraintBlock(
    private val startAnchor: ConstraintLayoutBaseScope.HorizontalAnchor, private val endAnchor: ConstraintLayoutBaseScope.HorizontalAnchor, private val count: Int) : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) {
        when (count) {
            0 -> {
                // This linkTo overload takes start, top, end and bottom anchors with a default
                // bias of 0.5, so startAnchor is the top and endAnchor the bottom.
                scope.linkTo(scope.parent.start, startAnchor, scope.parent.end, endAnchor)
            }

            else -> scope.linkTo(scope.parent.start, startAnchor, scope.parent.end, endAnchor)
        }
    }
}
