/*
 * Static helper that collects a Sequence into a List by iterating it to the end.
 */
package ci;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence.toList(). */
public final class j_2 {
    private j_2() {
    }

    public static List F0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
