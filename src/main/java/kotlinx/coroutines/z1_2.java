package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/** Shrunk name of the job launch { } returns; it holds the library Job. */
public final class z1_2 implements p1_2 {
    public final Job a;

    public z1_2(Job job) {
        this.a = job;
    }

    @Override
    public void c(CancellationException cause) {
        // Cancelling a job that has already finished has no effect.
        a.cancel(cause);
    }
}
