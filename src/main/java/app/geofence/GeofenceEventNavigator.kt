/*
 * Suspend block that takes a string and sets it as the MainActivity toolbar title. create stores
 * the string in message. invoke runs the new instance at once and returns Unit whatever
 * invokeSuspend returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.geofence

import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class GeofenceEventNavigator(
    val fragment: GeofenceEventListFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<String, Continuation<Unit>, Any?> {
    var message: Any? = null

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as GeofenceEventNavigator).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        (fragment.activity as MainActivity).setToolbarTitle(message as String)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GeofenceEventNavigator(fragment, completion as Continuation<Any?>).also { it.message = value }
}
