/*
 * Captures the arguments for either one operator check or a list of checks and replays the
 * matching composable call when invoked with a Composer. The first public constructor fixes kind 0
 * with an OperatorCheck in source. The second fixes kind 1 with a list, and its different
 * parameter order is normalised into the shared slots. invoke reorders those slots again for each
 * target call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jaldevik.jcblivelink.data.models.OperatorCheck

internal class OperatorCheckListContent private constructor(
    // chooses which composable is re-run on recomposition
    private val kind: Int,
    private val source: Any?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    constructor(
        check: OperatorCheck,
        modifier: Modifier,
        enabled: Boolean,
        loading: Boolean,
        onClick: () -> Unit,
        flags: Int,
        defaults: Int,
    ) : this(0, check, modifier, enabled, loading, onClick, flags, defaults)

    constructor(
        checks: List<*>,
        enabled: Boolean,
        loading: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        flags: Int,
        defaults: Int,
    ) : this(1, checks, modifier, enabled, loading, onClick, flags, defaults)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only kinds 0 and 1 can be set through the public constructors. source is cast per
        // branch, and the captured flags with bit 0 set replace the incoming changed value.
        when (kind) {
            0 -> com.ibm.icu.impl.u3_2.o(
                source as OperatorCheck,
                modifier,
                enabled,
                loading,
                onClick,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            else -> com.ibm.icu.impl.j_2.b(
                source as List<*>,
                enabled,
                loading,
                modifier,
                onClick,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
        }
    }
}
