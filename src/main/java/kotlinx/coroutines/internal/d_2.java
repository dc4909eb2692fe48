/*
 * Holds a coroutine context and serves it as a CoroutineScope; the scope does nothing beyond
 * returning that context, so cancelling it depends on the Job inside that context.
 */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Shrunk name of ContextScope, the scope CoroutineScope(context) makes. */
public final class d_2 implements CoroutineScope {
    public final CoroutineContext a;

    public d_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }

    @Override
    public String toString() {
        // Embeds the context's own toString, giving CoroutineScope(coroutineContext=…).
        return "CoroutineScope(coroutineContext=" + a + ')';
    }
}
