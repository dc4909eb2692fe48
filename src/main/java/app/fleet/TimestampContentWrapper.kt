/*
 * Stores enabled plus two untyped arguments and replays one of three composable calls when invoked
 * with a Composer. kind decides how first and second are cast. enabled is always passed as the
 * first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.controls.ToggleRow
import java.time.Instant

internal class TimestampContentWrapper(
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val flags: Int,
    private val defaults: Int,
    // chooses which composable is re-run on recomposition
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // kind 0 needs a String and an Instant, kind 1 a (Boolean) -> Unit and a Modifier, and any
        // other kind a Modifier and a () -> Unit. A mismatch throws at the cast, though the
        // function-type casts check only arity.
        when (kind) {
            0 -> com.ibm.icu.impl.u3_2.a(
                enabled,
                first as String,
                second as Instant,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            1 -> ToggleRow(
                enabled,
                first as (Boolean) -> Unit,
                second as Modifier,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            else -> com.ibm.icu.impl.j_2.i(
                enabled,
                first as Modifier,
                second as () -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
        }
    }
}
