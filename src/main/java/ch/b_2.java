package ch;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager; f is generatedComponent (implementers override one of the two). */
public interface b_2 extends GeneratedComponentManager<Object> {
    /**
     * The two defaults call each other. An implementer that overrides neither recurses until
     * StackOverflowError.
     */
    default Object f() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return f();
    }
}
