/*
 * A shared callback that takes a string and ignores it, returning Unit.
 */
package app.geofence

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object EmptyStringCallback : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
