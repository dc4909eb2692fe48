// Stand-in for the Mapbox common SDK class com.mapbox.common.FlushOperationResultCallback (not served here): only the members the app calls.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public interface FlushOperationResultCallback {
    void run(Expected<String, None> result);
}
