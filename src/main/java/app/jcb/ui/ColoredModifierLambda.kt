/*
 * Captures the arguments of one ColoredModifier call and repeats it with a supplied composer; only
 * changed is altered, getting its lowest bit set before updateChangedFlags.
 */
package app.jcb.ui

import colors.ColoredModifier
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import app.ui.Composer
import ui.Modifier

/*
 * Restart lambda that recomposes ColoredModifier with the captured arguments.
 */
class ColoredModifierLambda(
    val modifier: Modifier?,
    val color: Long,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer?
        ColoredModifier(modifier, color, composer, ComposeHelpers.updateChangedFlags(changed or 1), flags)
    }
}
