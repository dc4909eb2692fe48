// Stand-in for the Mapbox common SDK class com.mapbox.common.core.module.CommonSingletonModuleProvider (not served here): only the members the app calls.
package com.mapbox.common.core.module;

/** Gives the native library loader; with no native code here, loading does nothing. */
public final class CommonSingletonModuleProvider {
    public static final CommonSingletonModuleProvider INSTANCE = new CommonSingletonModuleProvider();

    public Loader getLoaderInstance() {
        return Loader.INSTANCE;
    }

    public static final class Loader {
        static final Loader INSTANCE = new Loader();

        public void load(String libraryName) {
        }
    }
}
