package app.content

import java.util.Locale

/**
 * Resolves a [Locale] to one of the values of a [TranslatableString].
 */
internal class LocaleValueLookup(
    private val translatable: TranslatableString,
    private val locale: Locale,
    /** 1 looks up by the whole locale; 0 looks up by language only. */
    private val searchMode: Int
) : () -> String? {

    override fun invoke(): String? {
        return when(searchMode) {
            // Any value other than 0 means whole-locale lookup. With several matching keys, the
            // first in map iteration order wins.
            0 -> translatable.values.entries.find { it.key.language == locale.language }?.value
            else -> translatable.values.entries.find { it.key == locale }?.value
        }
    }
}
