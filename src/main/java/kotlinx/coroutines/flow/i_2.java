package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/** Shrunk name of FlowCollector: implementers write emit as a(value, continuation). */
public interface i_2<T> extends FlowCollector<T> {
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        // Every emission goes through a, so implementers override only that method.
        return a(value, continuation);
    }
}
