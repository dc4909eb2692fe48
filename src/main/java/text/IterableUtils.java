package text;

import java.util.Collection;

/** Shrunk name of the Kotlin standard library's collectionSizeOrDefault. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The collection's size, or [defaultSize] for an iterable that is no collection. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Counting a non-collection would mean walking it, so the caller's default is returned
        // instead.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
