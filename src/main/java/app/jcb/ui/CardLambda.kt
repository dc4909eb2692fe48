/*
 * Holds every argument of one JcbButton call and replays that call with the same values when
 * invoked with a composer, so the button can be composed again unchanged.
 */
package app.jcb.ui

import androidx.compose.material3.c_2
import androidx.compose.material3.i_2
import foundation.BorderStroke
import graphics.Shape
import helpers.ComposeHelpers
import interaction.CaseDetailsCollector
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import app.ui.Composer
import text.TextStyle
import ui.Modifier

/*
 * Restart lambda that recomposes JcbButton with the captured arguments.
 */
class CardLambda(
    val onClick: (() -> Unit)?,
    val modifier: Modifier?,
    val enabled: Boolean,
    val eventType: CaseDetailsCollector?,
    val textColor: i_2?,
    val contentPadding: Shape?,
    val showContact: BorderStroke?,
    val content: c_2?,
    val description: PaddingValues?,
    val showLoading: TextStyle?,
    val color: Function3<*, *, *, *>?,
    val changed: Int,
    val flags: Int,
    val thumbnailUrl: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The second argument is never read. Before forwarding, changed gets its lowest bit set and
     * then goes through updateChangedFlags, as flags does, while thumbnailUrl is passed untouched
     * as the last argument.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // A null p1 passes this cast; any other non-Composer value throws ClassCastException.
        val composer = p1 as Composer?
        JcbButtons.JcbButton(
            onClick, modifier, enabled, eventType, textColor,
            contentPadding, showContact,
            content, description, showLoading,
            color, composer, ComposeHelpers.updateChangedFlags(changed or 1),
            ComposeHelpers.updateChangedFlags(flags), thumbnailUrl
        )
    }

}
