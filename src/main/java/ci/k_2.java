/*
 * Static helper that builds a sequence starting at seed and applies nextFunction until it returns
 * null.
 */
package ci;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** generateSequence(seed, nextFunction). */
public final class k_2 {
    private k_2() {
    }

    public static Sequence x0(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
