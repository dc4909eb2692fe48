/*
 * Holds the arguments of one of three composable calls and replays that call, picked by kind, when
 * Compose invokes it with a Composer. Both public constructors fill the same four untyped slots.
 * The first takes kind as its last argument and puts the callback in the fourth slot. The second
 * fixes kind to 0 and places icon, title, subtitle and timestamp in order. invoke casts each slot
 * to the type its branch expects, so the slots must match kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.selection.SelectionList
import com.jaldevik.jcblivelink.data.enums.LanguageSelection
import com.jaldevik.jcblivelink.ui.profile.LanguageSelectionFragment
import java.time.Instant

internal class LanguageSelectionContent private constructor(
    // chooses which composable is re-run on recomposition
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val enabled: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val flags: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    constructor(
        first: Any?,
        second: Any?,
        enabled: Boolean,
        third: Any?,
        callback: Function<*>,
        flags: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, first, second, enabled, third, callback, flags, defaults)

    constructor(
        enabled: Boolean,
        icon: e1.c_2,
        title: String,
        subtitle: String,
        timestamp: Instant,
        flags: Int,
        defaults: Int,
    ) : this(0, icon, title, enabled, subtitle, timestamp, flags, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored, and each branch gets the captured flags with bit
        // 0 set. Any kind other than 0 and 1 takes the last branch, which calls LanguageOption on
        // the fragment held in first. A slot of the wrong type throws ClassCastException at its
        // cast.
        when (kind) {
            0 -> com.ibm.icu.impl.u3_2.b(
                enabled,
                first as e1.c_2,
                second as String,
                third as String,
                fourth as Instant,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            1 -> SelectionList(
                first as List<*>,
                second as Modifier,
                enabled,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            else -> (first as LanguageSelectionFragment).LanguageOption(
                second as LanguageSelection,
                enabled,
                third as Modifier,
                fourth as (LanguageSelection) -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
        }
    }
}
