package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/** Shrunk name of Job, as the callers hold their jobs: c(cause) cancels. */
public interface p1_2 {
    /**
     * A null cause cancels with a default cancellation exception.
     */
    void c(CancellationException cause);
}
