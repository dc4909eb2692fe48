package app.util

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.EventsServiceError
import com.mapbox.common.EventsServiceResponseCallback
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.TelemetryUtilsResponseCallback
import com.mapbox.common.location.AndroidLiveTrackingClient
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.GoogleLiveTrackingClient
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationServiceImpl
import com.mapbox.common.location.compat.LocationEngineImpl
import com.mapbox.maps.MapProvider
import com.mapbox.maps.module.telemetry.MapTelemetryImpl
import uptime.HasSystemValue
import java.lang.ref.ReferenceQueue

/**
 * A lightweight strategy holder with an int id ([kind]) selecting between several
 * operations for each of the implemented callback interfaces.
 *
 * For [convertGamma]:
 * - `0`: converts a linear light value to sRGB (gamma compression).
 * - `1`: converts an sRGB channel value to linear light.
 * - Other values pass the input through unchanged.
 *
 * Instances are created via `DispatchAdapter(kind)`.
 */
class DispatchAdapter(@JvmField val kind: Int) : GammaFunction, androidx.databinding.c_2, n.a_2<Any?, Any?>, l9.y_2,
    vi.k_2, Expected.Transformer<Any?, Any?>, LocationClientStartStopCallback,
    GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion, Expected.Action<Any?>,
    FlushOperationResultCallback, EventsServiceResponseCallback, TelemetryUtilsResponseCallback {
    /**
     * Applies the transfer function identified by [kind] to [x].
     *
     * - kind `0`: converts linear to sRGB (gamma-encoded).
     * - kind `1`: converts sRGB (gamma-encoded) to linear.
     * - other kinds: identity, returning [x] unchanged.
     *
     * The sign of [x] is kept; the curve is applied to its magnitude.
     */
    override fun convertGamma(x: Double): Double {
        return when (kind) {
            0 -> {
                // The curve is defined only for non-negative input. Negative values are mirrored
                // so the mapping stays odd-symmetric.
                val magnitude = if (x < 0.0) -x else x
                val converted = when {
                    // Below this threshold the sRGB curve is linear: the value is multiplied by
                    // 12.92 (1 / 0.0774).
                    magnitude >= 0.0031308049535603718 -> {
                        // This is 1.055 · m^(1/2.4) − 0.055 written as division by 1/1.055. For
                        // example, 0.5 maps to about 0.7354.
                        val encoded = (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        encoded
                    }

                    else -> magnitude / 0.07739938080495357
                }
                // The sign of the original input is restored. For example, −0.001 is below the
                // threshold, becomes 0.01292, and is returned as −0.01292.
                return Math.copySign(converted, x)
            }

            1 -> {
                val magnitude = if (x < 0.0) -x else x
                val converted = when {
                    // 0.04045 is the encoded-side counterpart of the 0.0031308 threshold used for
                    // kind 0.
                    magnitude >= 0.04045 -> {
                        // This is ((m + 0.055) / 1.055)^2.4. For example, 0.7354 maps back to
                        // about 0.5.
                        val linear = Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        linear
                    }

                    else -> 0.07739938080495357 * magnitude
                }
                return Math.copySign(converted, x)
            }

            else -> x
        }
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Each kind relies on the input having a specific type. A mismatched input throws
            // ClassCastException.
            4 -> (input as x4.a_2).g0()
            5 -> (input as x4.a_2).b0()
            6 -> (input as x4.a_2).f()
            // Kind 7 still casts, so a wrong input type fails, but the result is always null.
            7 -> {
                input as x4.a_2
                null
            }

            8 -> (input as x4.a_2).path
            9 -> (input as x4.g_2).o()
            else -> (input as x4.g_2).m0()
        }
    }

    /**
     * Reads the system value from [value], which must implement [HasSystemValue].
     */
    override fun d(value: Any?): Any? {
        return (value as HasSystemValue).systemValue
    }

    override fun i(
        binding: androidx.databinding.n_2?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<androidx.databinding.n_2>,
    ) = androidx.databinding.q_2(binding, localFieldId, referenceQueue).d

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds not listed here all route to LocationServiceImpl.b. The input must be a
            // LocationError.
            14 -> AndroidLiveTrackingClient.e(input as LocationError)
            18 -> GoogleLiveTrackingClient.i(input as LocationError)
            else -> LocationServiceImpl.b(input as LocationError)
        }
    }

    override fun run(result: Expected<String, None>) {
        when (kind) {
            // Only kind 21 selects MapProvider.c. Every other kind uses MapProvider.a.
            21 -> MapProvider.c(result)
            else -> MapProvider.a(result)
        }
    }

    override fun invoke(): Boolean {
        // This ignores kind and always delegates to the same check.
        return GoogleLiveTrackingClient.g()
    }

    override fun run(error: EventsServiceError) {
        when (kind) {
            // Kinds other than 23 and 24 fall back to MapTelemetryImpl.c.
            23 -> MapTelemetryImpl.a(error)
            24 -> MapTelemetryImpl.b(error)
            else -> MapTelemetryImpl.c(error)
        }
    }

    override fun run(error: LocationError?) {
        when (kind) {
            // The error may be null and is forwarded unchecked.
            15 -> BaseLiveTrackingClient.a(error)
            else -> BaseLiveTrackingClient.b(error)
        }
    }

    override fun run(value: Any?) {
        // This ignores kind. A non-LocationError value throws ClassCastException.
        LocationEngineImpl.d(value as LocationError)
    }
}
