/*
 * Carries the navigation arguments for the maintenance screen: a required asset id and a
 * MaintenanceTab that defaults to UPCOMING. fromBundle checks a Bundle and builds the value from
 * it. equals, hashCode and toString cover both fields.
 */
package app.fleet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.MaintenanceTab;

import java.io.Serializable;

public final class MaintenanceFragmentArgs implements NavArgs {
    public final String assetId;
    public final MaintenanceTab tab;

    public MaintenanceFragmentArgs(String assetId, MaintenanceTab tab) {
        u3_2.I("tab", tab);
        this.assetId = assetId;
        this.tab = tab;
    }

    public static final MaintenanceFragmentArgs fromBundle(Bundle bundle) {
        MaintenanceTab maintenanceTab;
        // assetId must be present and non-null; either failure throws IllegalArgumentException
        // before tab is looked at.
        if (!ErrorLogger.hasRequiredArgument("bundle", bundle, MaintenanceFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("assetId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        // The type and null checks run only when the tab key exists. An absent key gives UPCOMING,
        // but a key mapped to null throws.
        if (bundle.containsKey("tab")) {
            if (!Parcelable.class.isAssignableFrom(MaintenanceTab.class) && !Serializable.class.isAssignableFrom(MaintenanceTab.class)) {
                throw new UnsupportedOperationException(MaintenanceTab.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            maintenanceTab = (MaintenanceTab) bundle.get("tab");
            if (maintenanceTab == null) {
                throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
            }
        } else {
            maintenanceTab = MaintenanceTab.UPCOMING;
        }
        return new MaintenanceFragmentArgs(string, maintenanceTab);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceFragmentArgs)) {
            return false;
        }
        MaintenanceFragmentArgs maintenanceFragmentArgs = (MaintenanceFragmentArgs) obj;
        // tab is compared with ==, by reference, unlike assetId.
        return u3_2.z(this.assetId, maintenanceFragmentArgs.assetId) && this.tab == maintenanceFragmentArgs.tab;
    }

    public final int hashCode() {
        // The result is 31 times assetId.hashCode() plus tab.hashCode(), wrapping on int overflow;
        // assetId must be non-null here, as fromBundle guarantees.
        return this.tab.hashCode() + (this.assetId.hashCode() * 31);
    }

    public final String toString() {
        return "MaintenanceFragmentArgs(assetId=" + this.assetId + ", tab=" + this.tab + ")";
    }
}
