package kotlin.jvm.internal;

/** Shrunk name of Ref.BooleanRef: a boolean a closure can change; a is the element. */
public final class s_2 {
    /**
     * Starts false; a write inside a lambda is seen by the enclosing code.
     */
    public boolean a;
}
