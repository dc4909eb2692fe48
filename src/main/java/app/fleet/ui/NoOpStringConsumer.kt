/*
 * String callback that ignores its argument and does nothing.
 */
package app.fleet.ui

import kotlin.jvm.internal.Lambda

object NoOpStringConsumer : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {

    }
}
