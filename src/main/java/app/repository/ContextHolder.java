package app.repository;

import nh.Continuation;

/**
 * Holds a continuation so it can be passed around as a single value.
 */
public final class ContextHolder {
    public final Continuation context;

    public ContextHolder(nh.j_2 continuation) {
        this.context = continuation;
    }
}
