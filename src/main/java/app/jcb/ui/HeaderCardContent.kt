/*
 * Stores every argument of one u3_2.f call, including a title and subtitle string, so the
 * composition can run it again. invoke forwards the stored modifier, title, subtitle, shape, four
 * padding values and content, plus the Composer it receives. The flags it passes are the stored
 * changed value with its lowest bit set, run through updateChangedFlags, and changedMask is passed
 * unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.jcb.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ibm.icu.impl.u3_2
import kotlin.jvm.internal.Lambda

class HeaderCardContent(
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val arrangement: RoundedCornerShape,
    @JvmField val paddingStart: Float,
    @JvmField val paddingTop: Float,
    @JvmField val paddingEnd: Float,
    @JvmField val paddingBottom: Float,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changedMask: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Only the stored changed value feeds the flags; the changed argument given to invoke is not
     * passed on.
     */
    override fun invoke(receiver: Composer?, changed: Int) {
        u3_2.f(
            modifier,
            title,
            subtitle,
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
