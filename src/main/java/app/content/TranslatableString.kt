package app.content

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

data class TranslatableString(val values: Map<Locale, String>) {

    fun resolve(localesList: LocaleListCompat): String {
        // Only language codes go to getFirstMatch, so the returned locale may lack the region or
        // variant of any key.
        val locales = values.entries.map { it.key }.map { it.language }.toTypedArray()
        val locale = localesList.getFirstMatch(locales)

        // If locale = null then no value is available for the user's locales,
        // so the first available one is picked.
        return if (locale == null) {
            // An empty map yields the empty string rather than failing.
            values.asSequence().firstOrNull()?.value ?: ""
        } else {

            // Prefer locale and language matches but fall back to the first value.
            val locFun = LocaleValueLookup(this, locale, 1)
            val langFun = LocaleValueLookup(this, locale, 0)
            // Whole-locale match is tried before language-only, so a key with the same language
            // but a different region never shadows an exact key.
            locFun() ?:
            langFun() ?:
            values.asSequence().firstOrNull()?.value ?: ""
        }
    }

    companion object {
        /**
         * Uses the device-wide system configuration, not an activity's, so per-app locale
         * overrides are not seen.
         */
        fun resolveForSystem(translatable: TranslatableString): String {
            val resources = Resources.getSystem()
            val config = resources.configuration
            val localesList = ConfigurationCompat.getLocales(config)
            return translatable.resolve(localesList)
        }
    }
}
