/*
 * Wraps a single locale in a LocaleListCompat through the library's create factory.
 */
package f3;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** LocaleListCompat.create(locale). */
public final class m_2 {
    private m_2() {
    }

    public static LocaleListCompat a(Locale locale) {
        return LocaleListCompat.create(locale);
    }
}
