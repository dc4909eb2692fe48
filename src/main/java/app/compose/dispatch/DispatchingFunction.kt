/*
 * Packs many small zero-argument callbacks into one class: each instance captures two untyped
 * values and an integer kind, and invoke branches on that kind to cast the captured values and
 * either compute a result or perform a side effect. Kinds 0 and 1 go to evaluateCondition, kinds
 * 3, 5 through 11 and 13 through 25 go to runAction and return Unit, and the remaining kinds are
 * computed inline in invoke. The kind is a val, so a given instance takes the same branch on every
 * call, and the casts throw if the captured values do not match what that kind expects.
 */
package app.compose.dispatch

import android.content.Context
import android.content.SharedPreferences
import com.jaldevik.jcblivelink.data.enums.LanguageSelection
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import app.fleet.ui.FleetListAdapter
import okhttp3.Call
import okhttp3.OkHttpClient
import app.repository.PreferencesWrapper

// Holds two captured values and runs the block selected by `_kind` on every call.
@Suppress("UNCHECKED_CAST")
class DispatchingFunction(
    val first: Any?,
    val _kind: Int,
    val second: Any?
) : () -> Any? {

    /**
     * Takes the values in the order second, first, kind and forwards them to the primary
     * constructor, so both constructors fill the same fields.
     */
    constructor(second: Any?, first: Any?, kind: Int) : this(first, kind, second)

    /**
     * The result type depends on the kind: a Boolean for 0 and 1, Unit for the action kinds, and a
     * built object otherwise; any kind not listed, such as a negative one or 28 and above, falls
     * to the final else branch.
     */
    override fun invoke(): Any? =
        when (_kind) {
            0 -> evaluateCondition()
            1 -> evaluateCondition()
            // Kind 2 returns first when it is non-null; otherwise it derives a value from the
            // coordinates obtained from second, and yields null when those coordinates are null.
            2 -> {
                var rect = first as a1.d_2?
                if (rect == null) {
                    val coordinates = (second as b0.h_2).i()
                    rect = if (coordinates != null) {
                        val size = com.bumptech.glide.d_2.p0(coordinates.q())
                        com.bumptech.glide.e_2.C(a1.c_2.b, size)
                    } else {
                        null
                    }
                }
                rect
            }
            // Kind 4 starts from a1.c_2.d and replaces it only when every lookup below succeeds,
            // so any missing piece of state leaves that starting value.
            4 -> {
                val manager = second as e0.a0_2
                // Only the upper 32 bits of this packed value are used, in the distance threshold
                // further down.
                val packedSize = ((first as l0.g1_2).value as i2.i_2).a
                var position = a1.c_2.d
                // An empty text skips all work and keeps the starting value.
                if (manager.j().a.a.length != 0) {
                    val handle = manager.n.value as d0.l0_2?
                    val handleIndex = if (handle == null) -1 else e0.d0_2.`$SwitchMap$d0$l0_2`[handle.ordinal]
                    if (handleIndex != -1) {
                        // Handle values 1 and 2 read the offset from the upper 32 bits of the
                        // packed value b; value 3 reads it through w1.d0_2.c; any other value
                        // throws.
                        val charOffset = if (handleIndex == 1 || handleIndex == 2) {
                            (manager.j().b shr 32).toInt()
                        } else {
                            if (handleIndex != 3) {
                                throw androidx.fragment.app.w_2()
                            }
                            w1.d0_2.c(manager.j().b)
                        }
                        // The offset goes through manager.b.m before it is used against the
                        // layout.
                        val transformedOffset = manager.b.m(charOffset)
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val text = manager.d?.a?.a
                            if (text != null) {
                                // The offset is limited against a range from 0 to text.length - 1
                                // before the layout lookups use it.
                                val clampedOffset = com.ibm.icu.impl.l_2.I(transformedOffset, ai.g_2(0, text.length - 1))
                                val cursorCenter = layoutResult.b(clampedOffset).a()
                                val fieldState = manager.d
                                val fieldCoordinates = fieldState?.g
                                if (fieldState != null && fieldCoordinates != null) {
                                    val textCoordinates = fieldState.c()?.b
                                    if (textCoordinates != null) {
                                        val dragPosition = manager.o.value as a1.c_2?
                                        if (dragPosition != null) {
                                            val dragX = a1.c_2.c(textCoordinates.o(fieldCoordinates, dragPosition.a))
                                            val line = layoutResult.f(clampedOffset)
                                            val lineStart = layoutResult.j(line)
                                            val lineEnd = layoutResult.e(line, true)
                                            // The flag is true when the upper 32 bits of the
                                            // packed value exceed the value from w1.d0_2.c, and
                                            // both edge lookups receive it.
                                            val reversed = (manager.j().b shr 32).toInt() > w1.d0_2.c(manager.j().b)
                                            val lineStartX = kotlin.jvm.internal.k_2.N(layoutResult, lineStart, true, reversed)
                                            val lineEndX = kotlin.jvm.internal.k_2.N(layoutResult, lineEnd, false, reversed)
                                            // Taking min and max of the two edges makes the span
                                            // independent of their order; edges at 120 and 40 give
                                            // the span 40..120, so a drag x of 150 becomes 120.
                                            val clampedX = com.ibm.icu.impl.l_2.G(
                                                dragX,
                                                Math.min(lineStartX, lineEndX),
                                                Math.max(lineStartX, lineEndX)
                                            )
                                            // Unspecified once the x position is more than half the width away from the line
                                            position = if (Math.abs(dragX - clampedX) > (packedSize shr 32).toInt() / 2) {
                                                // With 40 in the upper 32 bits the limit is 20, so a
                                                // gap of 25 lands here and a gap of 15 takes the
                                                // branch below.
                                                a1.c_2.d
                                            } else {
                                                // The limited x, paired with the y of the cursor
                                                // center, is mapped from the text coordinates into
                                                // the field coordinates.
                                                fieldCoordinates.o(
                                                    textCoordinates,
                                                    com.bumptech.glide.d_2.q(clampedX, a1.c_2.d(cursorCenter))
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                a1.c_2(position)
            }
            // Kind 12 appends the .preferences_pb suffix to the name taken from second and passes
            // it with the context to com.bumptech.glide.c_2.z.
            12 -> {
                val context = first as Context
                val name = (second as w3.a_2).a
                com.bumptech.glide.c_2.z(context, name + ".preferences_pb")
            }
            // runAction has a branch for each of these kinds except 25, which reaches its empty
            // else.
            3, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                runAction()
                Unit
            }
            // Kind 26 builds a new GeofencePagingSource on each call; the repository must be a
            // GeofenceRepositoryImpl or the cast throws.
            26 -> {
                val repository = (first as GeofenceListViewModel).geofenceRepo
                val query = second as String
                app.geofence2.GeofencePagingSource(repository as app.repository.GeofenceRepositoryImpl, query)
            }
            // Kind 27 calls the provider in second and, only for an OkHttpClient, returns a new
            // client from newBuilder with RequestInterceptor and the AuthState cookie jar added;
            // any other Call.Factory, or null, is returned unchanged.
            27 -> {
                val factory = (second as () -> Any?).invoke() as Call.Factory?
                if (factory is OkHttpClient) {
                    factory.newBuilder()
                        .addInterceptor(app.auth.RequestInterceptor)
                        .cookieJar((first as app.auth.AuthState).cookieJar)
                        .build()
                } else {
                    factory
                }
            }
            else -> y7.a_2.j(first as String, ki.l_2.d, emptyArray<ki.g_2>(), mf.d_2(14, second as mi.t0_2))
        }

    /**
     * Performs the side effect for each action kind routed from invoke; kinds without a branch do
     * nothing.
     */
    fun runAction() {
        when (_kind) {
            // Kind 3 skips the write when w1.d0_2.a accepts both b values and the c values are the
            // same object, so an equal value is not written again.
            3 -> {
                val newValue = second as c2.f0_2
                val state = first as l0.g1_2
                if (w1.d0_2.a(newValue.b, (state.value as c2.f0_2).b)) {
                    val composition = (state.value as c2.f0_2).c
                    if (newValue.c == composition) {
                        return
                    }
                }
                state.value = newValue
            }
            5 -> l0.a0_2.b(first as l0.a0_2, null, null)
            // Kind 6 passes each element from index 0 up to the count a to the observer in order;
            // a count of zero makes no calls.
            6 -> {
                val values = first as m0.c_2
                val observer = second as l0.k0_2
                val size = values.a
                for (index in 0 until size) {
                    (observer as l0.g0).w(values.get(index))
                }
            }
            7 -> androidx.compose.material3.f1_2.e((first as u0.z_2).e, second as () -> Any?)
            8 -> (first as kotlin.jvm.internal.w_2).a = (second as z0.s_2).v()
            // Clearing scope.c before running the block keeps a result left by an earlier call
            // from hiding a missing one, so the check below sees only this call's result.
            9 -> {
                val node = first as y0.d_2
                val params = second as q1.e_2
                val scope = node.a
                scope.a = params
                scope.c = null
                node.c.invoke(scope)
                if (scope.c == null) {
                    throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
                }
            }
            10 -> (first as q1.d1_2).z0(second as b1.q_2)
            // Kind 11 flips the Boolean in first and sets e on second to true on every call.
            11 -> {
                val toggle = first as l0.g1_2
                toggle.value = !(toggle.value as Boolean)
                (second as l2.q_2).e = true
            }
            13 -> com.bumptech.glide.d_2.a0(
                kotlinx.coroutines.a1_2.a,
                (kotlinx.coroutines.internal.r_2.a as fi.d_2).g,
                null,
                androidx.lifecycle.t_2(first as androidx.lifecycle.v0_2, second as androidx.lifecycle.b1_2, null),
                2
            )
            // Unregistering a listener that was never registered is ignored by SharedPreferences.
            14 -> (first as PreferencesWrapper).preferences
                .unregisterOnSharedPreferenceChangeListener(second as SharedPreferences.OnSharedPreferenceChangeListener?)
            15 -> (first as FleetListAdapter).callback.invoke(second as app.fleet.model.FleetItem?)
            // Kinds 16, 17, 19, 20, 21, 23 and 24 each pass one value to the one-argument callback
            // in first: either second itself or a field read from it.
            16 -> (first as (Any?) -> Any?).invoke((second as app.fleet.model.LabeledOption).value)
            17 -> (first as (Any?) -> Any?).invoke(second as String?)
            18 -> com.bumptech.glide.d_2.a0(first as kotlinx.coroutines.c0_2, null, null, app.fleet.LoadCoroutine(second as z.o0_2, null), 3)
            19 -> (first as (Any?) -> Any?).invoke(second as app.fleet.model.SelectionOption?)
            20 -> (first as (Any?) -> Any?).invoke(second as LocationSharingTime?)
            21 -> (first as (Any?) -> Any?).invoke(second as OperatorCheck?)
            // Kind 22 passes the view model's sharingState as the first argument and null as the
            // second.
            22 -> (first as (Any?, Any?) -> Any?).invoke((second as LocationSharingViewModel).sharingState, null)
            23 -> (first as (Any?) -> Any?).invoke((second as app.map.SettingsOption).key)
            24 -> (first as (Any?) -> Any?).invoke((second as LanguageSelection).languageCode)
            // The last kind (the geofence map's first fit of the camera to its geofences) stands in
            // GeofenceMapFragment.showGeofences.
            else -> Unit
        }
    }

    /**
     * Only kind 0 takes the first branch; every other kind, including 1 from invoke, takes the
     * second.
     */
    fun evaluateCondition(): Boolean =
        when (_kind) {
            // The || short-circuits, so the provider in second runs only when the state in first
            // holds false.
            0 -> (first as l0.g1_2).value as Boolean || (second as () -> Any?).invoke() as Boolean
            else -> {
                (second as z0.m_2).a(androidx.compose.material3.b0_2.r)
                x0_2.d(first as l0.g1_2)
            }
        }
}
