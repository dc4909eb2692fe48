package kotlin.jvm.internal;

/** Shrunk name of Ref.LongRef: a long a closure can change; a is the element. */
public final class v_2 {
    /**
     * Starts at 0; a lambda and its enclosing code share the value.
     */
    public long a;
}
