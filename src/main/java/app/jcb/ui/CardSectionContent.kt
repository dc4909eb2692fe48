/*
 * Stores every argument of one u3_2.g call so the composition can run it again. invoke passes the
 * stored modifier, shape, four padding values and content, plus the Composer it is given. The
 * flags it passes are the stored changed value with its lowest bit set (0x6 becomes 0x7), run
 * through updateChangedFlags. changedMask is passed unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.jcb.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ibm.icu.impl.u3_2
import kotlin.jvm.internal.Lambda

class CardSectionContent(
    @JvmField val modifier: Modifier,
    @JvmField val arrangement: RoundedCornerShape,
    @JvmField val paddingStart: Float,
    @JvmField val paddingTop: Float,
    @JvmField val paddingEnd: Float,
    @JvmField val paddingBottom: Float,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changedMask: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(receiver: Composer?, changed: Int) {
        u3_2.g(
            modifier,
            arrangement,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            content,
            receiver,
            updateChangedFlags(this.changed or 1),
            changedMask,
        )
    }
}
