/*
 * Keeps each kind of image-loading component in its own ArrayList, built from the matching list of
 * a ComponentsConfig. Mappers and fetchers can be appended later, each stored as a Pair of the
 * component and the Class it is registered for.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionsUtils;

import fetcher.Fetcher;

import lang.Pair;

import mapper.Mapper;

public final class ComponentRegistry {
    public final ArrayList interceptors;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList keyers;

    public ComponentRegistry(ComponentsConfig componentsConfig) {
        this.interceptors = CollectionsUtils.toArrayList((Collection) componentsConfig.interceptors);
        this.fetchers = CollectionsUtils.toArrayList((Collection) componentsConfig.fetchers);
        this.decoders = CollectionsUtils.toArrayList((Collection) componentsConfig.decoders);
        this.mappers = CollectionsUtils.toArrayList((Collection) componentsConfig.mappers);
        this.keyers = CollectionsUtils.toArrayList((Collection) componentsConfig.keyers);
    }

    public final void addMapper(Mapper mapper, Class type) {
        // Nothing checks for duplicates, so adding the same mapper and type twice leaves two equal
        // pairs, kept in the order they were added.
        this.mappers.add(new Pair(mapper, type));
    }

    public final void addFetcher(Fetcher fetcher, Class type) {
        this.fetchers.add(new Pair(fetcher, type));
    }
}
