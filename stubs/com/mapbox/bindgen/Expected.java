// Stand-in for the Mapbox bindgen class com.mapbox.bindgen.Expected (not served here): only the members the app calls.
package com.mapbox.bindgen;

/** A value or an error, as the native bindings return them. */
public final class Expected<E, V> {
    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> ofError(E error) {
        return new Expected<>(error, null);
    }

    public boolean isValue() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    public interface Transformer<T, R> {
        R invoke(T input);
    }

    public interface Action<T> {
        void run(T value);
    }
}
