package app.prefs

class LockedValueSetter(private val transform: suspend (Preferences) -> Preferences) {

    suspend operator fun invoke(preferences: Preferences): Preferences {
        // The transform's result must be a MutablePreferences, or the cast throws.
        val result = transform(preferences)
        (result as MutablePreferences).frozen.set(true)
        // The returned preferences are frozen after the transform has run.
        return result
    }
}
