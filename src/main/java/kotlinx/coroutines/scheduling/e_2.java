package kotlinx.coroutines.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Shrunk name of the IO dispatcher (Dispatchers.IO); it hands its work to Dispatchers.IO. */
public final class e_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // context is passed along unchanged, so the block keeps its own context elements.
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Decides each call the way the IO dispatcher does, so no extra dispatch is added.
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        // The same text as the library's IO dispatcher, so logs read alike.
        return "Dispatchers.IO";
    }
}
