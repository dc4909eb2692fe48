/*
 * Wraps a modifier and flags as a composable body: kind 0 renders through
 * ContentLambdaTarget.Render, and any other kind through ModifierContent.RenderAlt with the flags
 * passed through updateChangedFlags. Both paths set bit 1 of flags and do not pass on the changed
 * argument.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposerUtils
import app.compose.ModifierContent
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: Modifier,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> render(p1, p2)
            else -> render(p1, p2)
        }
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ContentLambdaTarget.Render(modifier, composer, flags or 1)
            else -> ModifierContent.RenderAlt(modifier, composer, ComposerUtils.updateChangedFlags(flags or 1))
        }
    }
}
