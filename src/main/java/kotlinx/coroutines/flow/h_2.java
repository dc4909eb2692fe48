package kotlinx.coroutines.flow;

/** Shrunk name of Flow, as the callers type their flows. */
public interface h_2<T> extends Flow<T> {
}
