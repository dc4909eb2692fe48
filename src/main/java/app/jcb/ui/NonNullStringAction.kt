/*
 * A shared callback that accepts a non-null String, ignores it and returns Unit.
 */
package app.jcb.ui

import kotlin.jvm.internal.Lambda

object NonNullStringAction : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(p1: String) = Unit
}
