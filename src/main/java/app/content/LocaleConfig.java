/*
 * Holds a Context, a fixed list of nine supported locale tags and an enabled flag.
 */
package app.content;

import android.content.Context;

public final class LocaleConfig {
    public final Context context;

    /**
     * Tags use underscores and may name a numeric region, as in es_419.
     */
    public final String[] supportedLocales = new String[]{
            "en_GB",
            "fr_FR",
            "de_DE",
            "it_IT",
            "pl_PL",
            "pt_BR",
            "es_419",
            "es_ES",
            "uk_UA"
    };

    /**
     * Starts false.
     */
    public boolean enabled;

    public LocaleConfig(Context context) {
        this.context = context;
    }
}
