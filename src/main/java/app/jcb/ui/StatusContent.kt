/*
 * Replays one of three u3_2 calls with stored arguments: kind 0 selects h, kind 1 selects j, and
 * any other kind selects k. invoke delegates to renderMember, which passes the stored modifier and
 * content, the given Composer, the stored flags with the lowest bit set through
 * updateChangedFlags, and changedMask.
 */
package app.jcb.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ibm.icu.impl.u3_2
import kotlin.jvm.internal.Lambda

class StatusContent(
    @JvmField val modifier: Modifier,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changedMask: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(receiver: Composer?, changed: Int) {
        renderMember(receiver, changed)
    }

    fun renderMember(receiver: Composer?, changed: Int) {
        when (kind) {
            0 -> u3_2.h(modifier, content, receiver, updateChangedFlags(this.changed or 1), changedMask)
            1 -> u3_2.j(modifier, content, receiver, updateChangedFlags(this.changed or 1), changedMask)
            else -> u3_2.k(modifier, content, receiver, updateChangedFlags(this.changed or 1), changedMask)
        }
    }
}
