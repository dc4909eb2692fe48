package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application's singleton component the first time the component manager asks for it.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Each call creates a new application component, so the caller has to keep the first one.
        return AppComponent.create(this.application);
    }
}
