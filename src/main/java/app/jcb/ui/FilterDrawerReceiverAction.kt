/*
 * A shared callback that takes a DrawerContentScope, ignores it and returns Unit.
 */
package app.jcb.ui

import kotlin.jvm.internal.Lambda
import scope.DrawerContentScope

object FilterDrawerReceiverAction : Lambda<Unit>(1), (DrawerContentScope) -> Unit {
  override fun invoke(p1: DrawerContentScope) = Unit
}
