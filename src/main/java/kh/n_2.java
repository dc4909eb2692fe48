/*
 * Forwards to Kotlin's toCollection, which adds every element of the iterable to the given
 * collection and returns that same collection.
 */
package kh;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions: b1 is Iterable.toCollection(destination). */
public final class n_2 {
    private n_2() {
    }

    public static Collection b1(Iterable elements, Collection destination) {
        return CollectionsKt.toCollection(elements, destination);
    }
}
