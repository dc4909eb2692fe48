/*
 * Builds an unfrozen MutablePreferences over a new LinkedHashMap copy of the input's entries, lets
 * the suspend transform edit that copy, and returns it. The input map is left unchanged, and the
 * transform's own return value is discarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import java.util.Collections

class PreferencesCopier(private val transform: suspend (MutablePreferences) -> Any?) {

    suspend operator fun invoke(preferences: Preferences): Preferences {
        val map = Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)
        val copy = MutablePreferences(LinkedHashMap(map), false)
        transform(copy)
        return copy
    }
}
