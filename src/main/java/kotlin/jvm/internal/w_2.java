package kotlin.jvm.internal;

/** Shrunk name of Ref.ObjectRef: a reference a closure can change; a is the element. */
public final class w_2 {
    /**
     * Starts null; an update from inside a closure is visible to its creator.
     */
    public Object a;
}
