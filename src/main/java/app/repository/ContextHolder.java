/*
 * Holds one Continuation, fixed at construction, in the public context field.
 */
package app.repository;

import kotlin.coroutines.Continuation;

public final class ContextHolder {
    public final Continuation context;

    public ContextHolder(kotlin.coroutines.Continuation continuation) {
        this.context = continuation;
    }
}
