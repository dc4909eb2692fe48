// Stand-in for the Mapbox common SDK class com.mapbox.common.location.compat.LocationEngineCallback (not served here): only the members the app calls.
package com.mapbox.common.location.compat;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
