/*
 * Replays a call to one of three JCB button composables with captured arguments: kind 0 picks the
 * primary button, 1 the secondary, and any other value the tertiary. All three receive identical
 * arguments.
 */
package app.jcb.ui

import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import app.ui.Composer
import ui.Modifier

/*
 * Merged restart lambdas; kind selects which JCB button variant is recomposed.
 */
class JcbLambda(
    val onClick: (() -> Unit)?,
    val modifier: Modifier?,
    val enabled: Boolean,
    val textColor: PaddingValues?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The second argument must be a Number, or ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer?, (p2 as Number).toInt())
    }

    /**
     * The int argument is not read; every branch sends changed with its lowest bit set through
     * updateChangedFlags and passes flags as is.
     */
    operator fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> JcbButtons.JcbPrimaryButton(
                onClick, modifier, enabled, textColor,
                content, p1, ComposeHelpers.updateChangedFlags(changed or 1), flags
            )
            1 -> JcbButtons.JcbSecondaryButton(
                onClick, modifier, enabled, textColor,
                content, p1, ComposeHelpers.updateChangedFlags(changed or 1), flags
            )
            else -> JcbButtons.JcbTertiaryButton(
                onClick, modifier, enabled, textColor,
                content, p1, ComposeHelpers.updateChangedFlags(changed or 1), flags
            )

        }

    }

}
