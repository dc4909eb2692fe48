/*
 * Checks which value a locale-to-text map gives for a list of preferred locales. sv-SE first in
 * the list gets its own Swedish text, and en-US, with no entry of its own, gets the en-GB text.
 * fi-FI matches nothing and gets the map's first value, and an empty map gives an empty string.
 */
package app.content

import androidx.core.os.LocaleListCompat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslatableStringTest {
    /**
     * linkedMapOf keeps insertion order, which makes Excavator the first value and so the one used
     * when no locale matches.
     */
    private val names = TranslatableString(
        linkedMapOf(Locale("en", "GB") to "Excavator", Locale("sv", "SE") to "Grävmaskin", Locale("sv") to "Grävare")
    )

    @Test
    fun picksTheUsersLanguageBeforeTheFirstValue() {
        assertEquals("Grävmaskin", names.resolve(LocaleListCompat.forLanguageTags("sv-SE,en-GB")))
        assertEquals("Excavator", names.resolve(LocaleListCompat.forLanguageTags("en-US")))
    }

    @Test
    fun fallsBackToTheFirstValueOrEmpty() {
        assertEquals("Excavator", names.resolve(LocaleListCompat.forLanguageTags("fi-FI")))
        assertEquals("", TranslatableString(emptyMap()).resolve(LocaleListCompat.forLanguageTags("fi-FI")))
    }
}
