package app.injection;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Makes the singleton-scoped provider of one of AppComponent's bindings: the binding is built by
 * ProviderFactory at the given index on first use and kept from then on.
 */
public final class SingletonProviders {
    /**
     * Holds only the static factory method; it is never instantiated.
     */
    private SingletonProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> create(AppComponent component, int index) {
        // DoubleCheck runs the factory at most once, even on concurrent first calls; every later
        // get() returns that same instance.
        return DoubleCheck.provider((Provider<T>) new ProviderFactory(component, index));
    }
}
