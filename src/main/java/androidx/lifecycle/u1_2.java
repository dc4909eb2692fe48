package androidx.lifecycle;

/** Shrunk name of SavedStateHandle: b contains, c get, g set; it holds the library handle. */
public final class u1_2 {
    public final SavedStateHandle a;

    /**
     * Keeps no state of its own; every method below goes to this handle.
     */
    public u1_2(SavedStateHandle handle) {
        this.a = handle;
    }

    public boolean b(String key) {
        return a.contains(key);
    }

    public <T> T c(String key) {
        return a.get(key);
    }

    public <T> void g(String key, T value) {
        a.set(key, value);
    }
}
