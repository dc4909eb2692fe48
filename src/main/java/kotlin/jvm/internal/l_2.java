package kotlin.jvm.internal;

/** Shrunk name of Lambda, the base of Kotlin lambda classes. */
public abstract class l_2 extends Lambda<Object> {
    /**
     * arity is the number of parameters the lambda's invoke takes.
     */
    public l_2(int arity) {
        super(arity);
    }
}
