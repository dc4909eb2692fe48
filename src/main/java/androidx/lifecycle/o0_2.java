package androidx.lifecycle;

/** Shrunk name of LifecycleOwner, as the bindings type the owner they pass to their includes. */
public interface o0_2 extends LifecycleOwner {
}
