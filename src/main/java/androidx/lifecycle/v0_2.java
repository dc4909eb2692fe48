package androidx.lifecycle;

/** Shrunk name of LiveData; d() is getValue(). */
public abstract class v0_2<T> extends LiveData<T> {
    public v0_2() {
        super();
    }

    public v0_2(T value) {
        super(value);
    }

    /**
     * Gives null until a value is set, unless the value constructor was used.
     */
    public T d() {
        return getValue();
    }
}
