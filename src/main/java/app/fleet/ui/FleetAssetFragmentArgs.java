/*
 * Navigation arguments for the asset screen, carrying a single asset id string.
 */
package app.fleet.ui;

import android.os.Bundle;

import app.injection.ErrorLogger;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;
import androidx.navigation.NavArgs;

public final class FleetAssetFragmentArgs implements NavArgs {

    public final String assetId;

    public FleetAssetFragmentArgs(String str) {
        this.assetId = str;
    }

    public static final FleetAssetFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are rejected separately with IllegalArgumentException. A
        // bundle without "assetId" fails this check, while a bundle that maps the key to null
        // passes it and fails the next one.
        if (!ErrorLogger.containsArgument("bundle", bundle, FleetAssetFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("assetId");
        // getString yields null for a key mapped to null, so objects built by fromBundle never
        // hold a null assetId.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        return new FleetAssetFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetAssetFragmentArgs)) {
            return false;
        }
        return u3_2.z(this.assetId, ((FleetAssetFragmentArgs) other).assetId);
    }

    @Override
    public final int hashCode() {
        // equals and hashCode use only assetId, so two instances built from the same id can be
        // used interchangeably.
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendStrings(new StringBuilder("FleetAssetFragmentArgs(assetId="), this.assetId, ")");
    }
}
