// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.ResultMetadata (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultMetadata implements Serializable {
    private final HashMap<String, String> data;

    public ResultMetadata(HashMap<String, String> data) {
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }
}
