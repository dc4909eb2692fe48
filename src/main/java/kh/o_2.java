package kh;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions. */
public final class o_2 {
    private o_2() {
    }

    /** Iterable.chunked(size). */
    public static List i1(Iterable iterable, int size) {
        // The last chunk may be shorter than size; a size of zero or less throws.
        return CollectionsKt.chunked(iterable, size);
    }

    /** Iterable.joinToString(separator, prefix, postfix, transform); mask bits 2, 4 and 32 keep the defaults of prefix, postfix and transform. */
    public static String u1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** List.getOrNull(index). */
    public static Object r1(int index, List list) {
        // A negative or too-large index gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** List.firstOrNull(). */
    public static Object q1(List list) {
        // Null for an empty list.
        return CollectionsKt.firstOrNull(list);
    }
}
