/*
 * Supplies a ConstraintLayout constrain block whose vertical placement depends on count.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstraintBlock(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor, private val count: Int) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        when (count) {
            0 -> {
                // With count zero the composable sits between the parent's top and the anchor.
                scope.linkTo(scope.parent.top, anchor)
            }

            else -> scope.linkTo(scope.parent.start, scope.parent.end, startMargin = 0.dp, endMargin = 0.dp, bias = 0.5f).let {
                // With bias 0.4 the composable sits 40% of the way from the anchor down toward the
                // parent's bottom.
                scope.linkTo(anchor, scope.parent.bottom, bias = 0.4f)
            }
        }
    }
}
