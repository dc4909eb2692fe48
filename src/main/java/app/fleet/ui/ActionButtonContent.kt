/*
 * Renders one of three action-button kinds from arguments captured at construction, and acts as a
 * stored (Composer, Int) callback. Each call passes the same icon, title, title content, id, click
 * handler and flags to the renderer that variant picks, together with the composer given to that
 * call.
 */
package app.fleet.ui

import app.device.BindingUtils
import app.ui.Composer
import app.ui.updateChangedFlags

class ActionButtonContent(
    private val iconRes: Int,
    private val title: String,
    private val titleContent: String,
    private val id: String,
    private val rowOnClick: (String) -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only 0 and 1 are matched. The value 2, any larger value and any negative value all take
        // the tertiary branch, and p2 is ignored.
        when (variant) {
            0 -> {
                // The expression changed or 1 sets the lowest bit first, so a changed of 6 reaches
                // updateChangedFlags as 7.
                BindingUtils.primaryActionButton(
                    iconRes,
                    title,
                    titleContent,
                    id,
                    rowOnClick,
                    p1,
                    updateChangedFlags(changed or 1),
                    flags
                )
            }
            1 -> {
                BindingUtils.secondaryActionButton(
                    iconRes,
                    title,
                    titleContent,
                    id,
                    rowOnClick,
                    p1,
                    updateChangedFlags(changed or 1),
                    flags
                )
            }
            else -> {
                BindingUtils.tertiaryActionButton(
                    iconRes,
                    title,
                    titleContent,
                    id,
                    rowOnClick,
                    p1,
                    updateChangedFlags(changed or 1),
                    flags
                )
            }
        }
    }
}
