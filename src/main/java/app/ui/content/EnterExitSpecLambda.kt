/*
 * Chooses the animation spec for a transition segment of scope. With kind 0, the segment PreEnter
 * to Visible takes enter's spec and Visible to PostExit takes exit's. Any other segment, or a
 * missing spec, falls back to c0_2.c. Every other kind returns c0_2.c on all three paths. Each
 * branch opens with a Y call and closes with s(false) before it returns.
 */
package app.ui.content

import app.ui.content.c0_2
import app.ui.content.d0_2
import app.ui.content.e0_2
import app.ui.content.w_2
import u.c1_2
import u.l1_2

class EnterExitSpecLambda(
    val enter: d0_2,
    val exit: e0_2,
    val kind: Int
) : (l1_2, l0.j_2, Int) -> u.b0_2 {
    fun resolveSpec(scope: l1_2, composer: l0.j_2): u.b0_2 {
        when (kind) {
            0 -> {
                val composerImpl = composer as l0.a0_2
                composerImpl.Y(-57153604)
                val preEnter = w_2.PreEnter
                val visible = w_2.Visible

                // A null enter.a.a, or a null b read from it, also falls back to c0_2.c, and the
                // same holds for exit on the next check.
                val springSpec: u.b0_2 = if (scope.a(preEnter, visible)) {
                    enter.a.a?.b ?: c0_2.c
                } else if (scope.a(visible, w_2.PostExit)) {
                    exit.a.a?.b ?: c0_2.c
                } else {
                    c0_2.c
                }
                composerImpl.s(false)
                return springSpec
            }

            else -> {
                val composerImpl = composer as l0.a0_2
                composerImpl.Y(-53984035)
                val preEnter = w_2.PreEnter
                val visible = w_2.Visible

                val springSpec: c1_2 = if (scope.a(preEnter, visible)) {
                    c0_2.c
                } else if (scope.a(visible, w_2.PostExit)) {
                    c0_2.c
                } else {
                    c0_2.c
                }
                composerImpl.s(false)
                return springSpec
            }
        }
    }

    override fun invoke(scope: l1_2, composer: l0.j_2, changed: Int): u.b0_2 =
        resolveSpec(scope, composer)
}
