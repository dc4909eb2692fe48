package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.e_2;

/** Shrunk name of Dispatchers: a is Default, b is IO. */
public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /**
     * A separate instance that hands all its dispatching to Dispatchers.IO.
     */
    public static final e_2 b = new e_2();

    private n0_2() {
    }
}
