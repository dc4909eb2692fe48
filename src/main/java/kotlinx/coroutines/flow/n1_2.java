/*
 * Joins StateFlow with h_2, redeclaring collect raw so that one implementation overrides both.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/** Shrunk name of StateFlow. */
public interface n1_2<T> extends StateFlow<T>, h_2<T> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
