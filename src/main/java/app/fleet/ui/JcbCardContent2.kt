/*
 * Draws a full-width card from a captured icon, title, content and click handler, and acts as a
 * stored (ColumnScope, Composer, Int) callback. The column scope and the incoming Int are ignored,
 * and both variant branches make the same call.
 */
package app.fleet.ui

import app.device.BindingUtils
import app.ui.Composer
import app.ui.EmptyModifier
import app.ui.SizeModifiers
import app.ui.lambdas.ColumnScope

class JcbCardContent2(
    private val iconRes: Int,
    private val title: String,
    private val content: String,
    private val onClick: (String) -> Unit,
    private val flags: Int,
    private val variant: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (variant) {
            // The packed value keeps the 0xe, 0x70 and 0xe000 bits of flags, shifts the 0x1c00
            // bits down into 0x380, and always sets 0xc00. For example, flags 0x1c00 yields 0x380
            // or 0xc00, which is 0xf80.
            0 -> {
                // Forward the caller's change flags to the card body
                BindingUtils.cardContent(
                    iconRes,
                    title,
                    content,
                    SizeModifiers.fillMaxWidth(EmptyModifier),
                    onClick,
                    p2,
                    (flags and 0xe) or 0xc00 or (flags and 0x70) or ((flags shr 3) and 0x380) or (0xe000 and flags),
                    0
                )
            }
            else -> {
                BindingUtils.cardContent(
                    iconRes,
                    title,
                    content,
                    SizeModifiers.fillMaxWidth(EmptyModifier),
                    onClick,
                    p2,
                    (flags and 0xe) or 0xc00 or (flags and 0x70) or ((flags shr 3) and 0x380) or (0xe000 and flags),
                    0
                )
            }
        }
    }
}
