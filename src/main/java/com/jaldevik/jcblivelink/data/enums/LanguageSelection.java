package com.jaldevik.jcblivelink.data.enums;

import com.jaldevik.jcblivelink.R;

/**
 * The type Language selection.
 */
public enum LanguageSelection {

    /**
     * Each language pairs a locale tag with its display name resource.
     */
    ENGLISH("en-GB", R.string.language_english),
    FRENCH("fr-FR", R.string.language_french),
    GERMAN("de-DE", R.string.language_german),
    ITALIAN("it-IT", R.string.language_italian),
    POLISH("pl-PL", R.string.language_polish),
    BRAZILIAN_PORTUGUESE("pt-BR", R.string.language_brazilian_portuguese),
    /**
     * The tag for Spanish as used in Spain.
     */
    SPANISH("es-ES", R.string.language_spanish),
    /**
     * Uses the region code 419, not a country code.
     */
    LATIN_AMERICAN_SPANISH("es-419", R.string.language_latin_american_spanish),
    UKRAINIAN("uk-UA", R.string.language_ukrainian);

    private final String languageCode;

    private final int stringResId;

    /**
     * Instantiates a new Language selection.
     *
     * @param languageCode the language code
     * @param stringResId  the string res id
     */
    LanguageSelection(String languageCode, int stringResId) {
        this.languageCode = languageCode;
        this.stringResId = stringResId;
    }

    /**
     * Gets language code.
     *
     * @return the language code
     */
    public String getLanguageCode() {
        return this.languageCode;
    }

    /**
     * Gets string res id.
     *
     * @return the string res id
     */
    public int getStringResId() {
        return this.stringResId;
    }
}
