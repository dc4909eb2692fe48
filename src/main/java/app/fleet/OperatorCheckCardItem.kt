package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocalCardStyle
import com.jaldevik.jcblivelink.data.models.OperatorCheck

/**
 * Card body for one operator check, run inside a androidx.compose.foundation.layout.ColumnScope scope.
 */
internal class OperatorCheckCardItem(
    private val modifier: Modifier,
    private val check: OperatorCheck,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when no input changed and the composer allows skipping.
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
