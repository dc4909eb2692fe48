/*
 * Forwards to Kotlin's collectionSizeOrDefault, which gives a collection's size, or the default
 * for other iterables.
 */
package di;

import kotlin.collections.CollectionsKt;

/** Kotlin collections: X0 is collectionSizeOrDefault. */
public final class g_2 {
    private g_2() {
    }

    public static int X0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
