/*
 * A shared do-nothing function of no arguments, reachable through the static INSTANCE field.
 */
package app.jcb.ui

import kotlin.jvm.internal.Lambda

/*
 * Lambda that does nothing.
 */
class EmptyLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda()
    }
}
