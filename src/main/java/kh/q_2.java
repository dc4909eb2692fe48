/*
 * Holds Kotlin's shared empty read-only list for Java callers.
 */
package kh;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class q_2 {
    public static final List a = CollectionsKt.emptyList();

    private q_2() {
    }
}
