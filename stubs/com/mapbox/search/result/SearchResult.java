// Stand-in for the Mapbox Search SDK class com.mapbox.search.result.SearchResult (not served here): only the members the app calls.
package com.mapbox.search.result;

/** One place found by a search. */
public final class SearchResult {
    private final String name;
    private final String address;

    public SearchResult(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
