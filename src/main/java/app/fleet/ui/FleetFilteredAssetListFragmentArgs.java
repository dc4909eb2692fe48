/*
 * Carries the navigation arguments for a filtered asset list: a required FleetFilterState plus
 * four optional strings, namely title and the product group, fuel type and OEM filters. fromBundle
 * rebuilds them from a Bundle, failing fast when filterState is absent or null and leaving any
 * absent string as null. The constructor can also be called directly. equals, hashCode and
 * toString cover all five fields in constructor order.
 */
package app.fleet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;

import java.io.Serializable;

public final class FleetFilteredAssetListFragmentArgs implements NavArgs {
    public final FleetFilterState filterState;
    public final String fuelTypeFilter;
    public final String oemFilter;
    public final String productGroupFilter;
    public final String title;

    public FleetFilteredAssetListFragmentArgs(FleetFilterState fleetFilterState, String str, String str2, String str3, String str4) {
        u3_2.I("filterState", fleetFilterState);
        this.filterState = fleetFilterState;
        this.title = str;
        this.productGroupFilter = str2;
        this.fuelTypeFilter = str3;
        this.oemFilter = str4;
    }

    public static final FleetFilteredAssetListFragmentArgs fromBundle(Bundle bundle) {
        // ErrorLogger.hasRequiredArgument decides whether filterState is present; when it reports
        // false, nothing is read and IllegalArgumentException is thrown.
        if (!ErrorLogger.hasRequiredArgument("bundle", bundle, FleetFilteredAssetListFragmentArgs.class, "filterState")) {
            throw new IllegalArgumentException("Required argument \"filterState\" is missing and does not have an android:defaultValue");
        }
        // This tests the FleetFilterState class, not the stored value, so it gives the same
        // outcome on every call; a Java enum passes because enums are Serializable.
        if (!Parcelable.class.isAssignableFrom(FleetFilterState.class) && !Serializable.class.isAssignableFrom(FleetFilterState.class)) {
            throw new UnsupportedOperationException(FleetFilterState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast trusts the stored value's type: a value of another type throws
        // ClassCastException here before the null check.
        FleetFilterState fleetFilterState = (FleetFilterState) bundle.get("filterState");
        if (fleetFilterState == null) {
            throw new IllegalArgumentException("Argument \"filterState\" is marked as non-null but was passed a null value.");
        }
        // An absent key gives null, and a present key can also hold null, so all four strings must
        // be treated as nullable by callers.
        String string = bundle.containsKey("title") ? bundle.getString("title") : null;
        String string2 = bundle.containsKey("productGroupFilter") ? bundle.getString("productGroupFilter") : null;
        String string3 = bundle.containsKey("fuelTypeFilter") ? bundle.getString("fuelTypeFilter") : null;
        String string4 = bundle.containsKey("oemFilter") ? bundle.getString("oemFilter") : null;
        return new FleetFilteredAssetListFragmentArgs(fleetFilterState, string, string2, string3, string4);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FleetFilteredAssetListFragmentArgs(filterState=");
        sb2.append(this.filterState);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", productGroupFilter=");
        sb2.append(this.productGroupFilter);
        sb2.append(", fuelTypeFilter=");
        sb2.append(this.fuelTypeFilter);
        sb2.append(", oemFilter=");
        return ComposeUtilsKt.appendStrings(sb2, this.oemFilter, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FleetFilteredAssetListFragmentArgs)) {
            return false;
        }
        FleetFilteredAssetListFragmentArgs fleetFilteredAssetListFragmentArgs = (FleetFilteredAssetListFragmentArgs) obj;
        return u3_2.z(this.filterState, fleetFilteredAssetListFragmentArgs.filterState) && u3_2.z(this.title, fleetFilteredAssetListFragmentArgs.title) && u3_2.z(this.productGroupFilter, fleetFilteredAssetListFragmentArgs.productGroupFilter) && u3_2.z(this.fuelTypeFilter, fleetFilteredAssetListFragmentArgs.fuelTypeFilter) && u3_2.z(this.oemFilter, fleetFilteredAssetListFragmentArgs.oemFilter);
    }

    public final int hashCode() {
        // Each step multiplies by 31, and a null string adds 0. With all four strings null, the
        // result is filterState.hashCode() times 923521 (31 to the fourth power), wrapping on int
        // overflow.
        int hashCode = this.filterState.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.productGroupFilter;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fuelTypeFilter;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.oemFilter;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }
}
