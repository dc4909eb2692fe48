// Stand-in for the Mapbox Search SDK class com.mapbox.search.Language (not served here): only the members the app calls.
package com.mapbox.search;

/** A language for search results, by ISO code. */
public final class Language {
    public final String code;

    public Language(String code) {
        this.code = code;
    }
}
