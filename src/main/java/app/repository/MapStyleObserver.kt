/*
 * Turns the hybrid-map preference into a stream of map styles: the observer sends the current
 * style at once, resends it on each change of useHybridStyle, and unregisters its listener when
 * the producer channel closes.
 */
@file:JvmName("MapStyleObserver")

package app.repository

import android.content.SharedPreferences
import com.jaldevik.jcblivelink.data.enums.MapStyle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun MapStyleObserver(
    preferences: MapRepository,
    callback: ProducerScope<MapStyle>
) {
    val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "useHybridStyle") {
                applyMapStyle(preferences, callback)
            }
        }

    preferences.preferences
        .registerOnSharedPreferenceChangeListener(preferenceChangeListener)

    applyMapStyle(preferences, callback)

    callback.awaitClose {
        preferences.preferences.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener
        )
    }
}

fun applyMapStyle(preferences: MapRepository, callback: ProducerScope<MapStyle>) {
    // A missing preference counts as false, so the default style is ROAD.
    val useHybridStyle = preferences.preferences.getBoolean("useHybridStyle", false)
    val mapStyle = if (useHybridStyle) MapStyle.HYBRID else MapStyle.ROAD
    callback.trySend(mapStyle)
}
