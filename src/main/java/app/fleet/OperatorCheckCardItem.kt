/*
 * Draws one card for an OperatorCheck inside a scoped content lambda, forwarding its status,
 * creator name, completion, enabled state and click handler.
 */
package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocalCardStyle
import com.jaldevik.jcblivelink.data.models.OperatorCheck

internal class OperatorCheckCardItem(
    private val modifier: Modifier,
    private val check: OperatorCheck,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) : (y.v_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: y.v_2,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when changed masked with 0x51 is exactly 16 and the composer is skipping. For
        // example, changed=17 masks to 17, so the card is drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // read here, the value itself is not used
            val cardStyle = LocalCardStyle
            com.ibm.icu.impl.u3_2.p(
                modifier,
                check.status,
                check.creatorName,
                check.completed,
                enabled,
                onClick,
                composer,
                (flags shr 3 and 0xe) or 0x1000 or (flags shl 6 and 0xe000) or (flags shl 3 and 0x70000),
                0,
            )
        }
    }
}
