/*
 * Lazily filters sequence a, keeping only the elements for which predicate b returns true.
 */
package ci;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence.filter(predicate). */
public final class g_2 implements Sequence {
    public final Sequence a;
    public final Function1 b;

    public g_2(Sequence sequence, Function1 predicate) {
        this.a = sequence;
        this.b = predicate;
    }

    @Override
    public Iterator iterator() {
        // Each call filters the source again, so the predicate runs once more on every iteration.
        return SequencesKt.filter(a, b).iterator();
    }
}
