/*
 * A shared zero-argument callback with an empty body that returns Unit.
 */
package app.jcb.ui

import kotlin.jvm.internal.Lambda

object NoOpAction2 : Lambda<Unit>(0), () -> Unit {
  override fun invoke() = Unit
}
