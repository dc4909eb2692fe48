package kotlinx.coroutines;

/** Shrunk name of GlobalScope; a is the scope. */
public final class a1_2 {
    /**
     * Coroutines launched in this scope belong to no job and live as long as the process.
     */
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private a1_2() {
    }
}
