package androidx.activity;

import android.os.Bundle;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;

/** Shrunk name of an API 33 call outlined by the release build: the typed getParcelable. */
public final class h_2 {
    private h_2() {
    }

    public static FleetFilterState p(Bundle bundle, String key) {
        // This typed overload exists only from API 33. It returns null when the key is missing or
        // holds another type.
        return bundle.getParcelable(key, FleetFilterState.class);
    }
}
