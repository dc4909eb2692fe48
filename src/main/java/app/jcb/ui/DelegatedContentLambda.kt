/*
 * One restart lambda class serving three composables: kind, fixed at construction, picks whether
 * d_2.l, j_2.u or j_2.l is called with the captured modifier, enabled value and flags. The first
 * constructor always yields kind 0; the second takes the kind from its caller.
 */
package app.jcb.ui

import com.bumptech.glide.d_2
import com.ibm.icu.impl.j_2
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import app.ui.Composer
import ui.Modifier

/*
 * Merged restart lambdas; kind selects which composable is called again.
 */
class DelegatedContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    /**
     * Typed as Any? because kinds 0 and 1 store a Modifier here while every other kind stores a
     * Function2.
     */
    val modifier: Any?
    val enabled: Boolean
    val changed: Int
    val flags: Int

    constructor(modifier: Modifier?, enabled: Boolean, changed: Int, flags: Int) : super(2) {
        kind = 0
        this.modifier = modifier
        this.enabled = enabled
        this.changed = changed
        this.flags = flags
    }

    constructor(enabled: Boolean, modifier: Any?, changed: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.modifier = modifier
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // The second argument must be a Number; null or any other type throws ClassCastException
        // before any composable is called.
        invoke(p1 as Composer?, (p2 as Number).toInt())
    }

    operator fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> d_2.l(
                ComposeHelpers.updateChangedFlags(changed or 1), flags, p1,
                modifier as Modifier?, enabled
            )
            1 -> j_2.u(ComposeHelpers.updateChangedFlags(changed or 1), flags, p1, modifier as Modifier?, enabled)
            else -> j_2.l(
                enabled, modifier as Function2<*, *, *>?, p1,
                ComposeHelpers.updateChangedFlags(changed or 1), flags
            )


        }

    }

}
