/*
 * Runs the suspend transform over the preferences, then sets the frozen flag on the result before
 * returning it. The result must be a MutablePreferences, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class LockedValueSetter(private val transform: suspend (Preferences) -> Preferences) {

    suspend operator fun invoke(preferences: Preferences): Preferences {
        val result = transform(preferences)
        (result as MutablePreferences).frozen.set(true)
        return result
    }
}
