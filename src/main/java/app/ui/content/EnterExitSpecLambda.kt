package app.ui.content

import app.ui.content.c0_2
/**
 * Returns the animation spec for the current androidx.compose.animation.EnterExitState state pair, chosen by kind.
 */
class EnterExitSpecLambda(
    val enter: androidx.compose.animation.EnterTransition,
    val exit: androidx.compose.animation.ExitTransition,
    val kind: Int
) : (androidx.compose.animation.core.Transition.Segment<Any?>, androidx.compose.runtime.Composer, Int) -> androidx.compose.animation.core.FiniteAnimationSpec<Any?> {
    fun resolveSpec(scope: androidx.compose.animation.core.Transition.Segment<Any?>, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.FiniteAnimationSpec<Any?> {
        when (kind) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.Y(-57153604)
                val preEnter = androidx.compose.animation.EnterExitState.PreEnter
                val visible = androidx.compose.animation.EnterExitState.Visible

                // PreEnter→Visible takes enter's spec and Visible→PostExit takes exit's. A missing
                // spec or any other pair falls back to c0_2.c.
                val springSpec: androidx.compose.animation.core.FiniteAnimationSpec<Any?> = if (scope.a(preEnter, visible)) {
                    enter.a.a?.b ?: c0_2.c
                } else if (scope.a(visible, androidx.compose.animation.EnterExitState.PostExit)) {
                    exit.a.a?.b ?: c0_2.c
                } else {
                    c0_2.c
                }
                composerImpl.s(false)
                return springSpec
            }

            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.Y(-53984035)
                val preEnter = androidx.compose.animation.EnterExitState.PreEnter
                val visible = androidx.compose.animation.EnterExitState.Visible

                // For kinds other than 0, every state pair yields c0_2.c.
                val springSpec: androidx.compose.animation.core.SpringSpec<Any?> = if (scope.a(preEnter, visible)) {
                    c0_2.c
                } else if (scope.a(visible, androidx.compose.animation.EnterExitState.PostExit)) {
                    c0_2.c
                } else {
                    c0_2.c
                }
                composerImpl.s(false)
                return springSpec
            }
        }
    }

    override fun invoke(scope: androidx.compose.animation.core.Transition.Segment<Any?>, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.animation.core.FiniteAnimationSpec<Any?> =
        resolveSpec(scope, composer)
}
