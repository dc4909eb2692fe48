/*
 * Keeps only the search engine interface given to the constructor, and the other three arguments
 * are not stored. A single SmartSearch is created when the class loads and is shared through the
 * static defaultInstance field.
 */
package app.maps;

import com.google.firebase.crashlytics.internal.common.j0_2;
import com.mapbox.search.internal.bindgen.SearchEngineInterface;

import platform.PlatformContext;

import search.SmartSearch;

import searchdeps.SearchDependency;

public final class SearchEngineHolder {
    public static final SmartSearch defaultInstance = new SmartSearch();
    public final SearchEngineInterface searchEngine;

    public SearchEngineHolder(PlatformContext platformContext, SearchEngineInterface searchEngine, j0_2 crashlyticsDependency, SearchDependency searchDependency) {
        super();
        this.searchEngine = searchEngine;
    }
}
