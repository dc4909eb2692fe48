/*
 * Bundles the application, held as a Context, with a ConfigSource; both are fixed at construction
 * and exposed as public final fields.
 */
package app.env;

import config.ConfigSource;

import android.app.Application;
import android.content.Context;

public final class AppEnvironment {
    public final Context context;
    public final ConfigSource config;

    public AppEnvironment(Application application, ConfigSource config) {
        this.context = application;
        this.config = config;
    }
}
