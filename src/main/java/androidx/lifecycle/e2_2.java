package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shrunk name of ViewModelProvider.Factory, as the fragments declare their default factory.
 * of(factory) gives one that hands every call to the given library factory.
 */
public interface e2_2 extends ViewModelProvider.Factory {
    static e2_2 of(ViewModelProvider.Factory factory) {
        // Null comes back as null, and an instance of this type is returned as is, so wrappers
        // never nest.
        if (factory == null || factory instanceof e2_2) {
            return (e2_2) factory;
        }
        return new e2_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            // Both overloads forward, so any extras reach the wrapped factory unchanged.
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
