/*
 * Holds the three string arguments of a navigation destination: assetId, first and second, with
 * getAction and getMaintenanceTab returning first and second. fromBundle is the usual way to build
 * one from a Bundle. It requires assetId and first, defaults a missing second to the empty string,
 * and throws IllegalArgumentException when any key that is present holds null. equals, hashCode
 * and toString cover all three fields in the same order.
 */
package app.fleet.ui;

import android.os.Bundle;

import support.DataClassSupport;
import app.injection.ErrorLogger;
import app.ui.ComposeUtilsKt;

public final class ActionDeepLinkHandlerFragmentArgs implements androidx.navigation.NavArgs {
    public final String assetId;
    public final String first;
    public final String second;
    
    public ActionDeepLinkHandlerFragmentArgs(String assetId, String first, String second) {
        this.assetId = assetId;
        this.first = first;
        this.second = second;
    }

    /** The link's action (its first path argument) and, for maintenance, the tab (its second). */
    public final String getAction() {
        return first;
    }

    public final String getMaintenanceTab() {
        return second;
    }

    public static final ActionDeepLinkHandlerFragmentArgs fromBundle(Bundle bundle) {
        // The presence of assetId is checked through ErrorLogger.hasArgument, while first and
        // second use containsKey. Failing that check throws before any value is read.
        if (!ErrorLogger.hasArgument("bundle", bundle, ActionDeepLinkHandlerFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String assetId = bundle.getString("assetId");
        if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("first")) {
            throw new IllegalArgumentException("Required argument \"first\" is missing and does not have an android:defaultValue");
        }
        String first = bundle.getString("first");
        if (first == null) {
            throw new IllegalArgumentException("Argument \"first\" is marked as non-null but was passed a null value.");
        }
        // Only second is optional. An absent key gives "", but a key that is present with a null
        // value still throws, so fromBundle never passes null to the constructor.
        String second;
        if (bundle.containsKey("second")) {
            second = bundle.getString("second");
            if (second == null) {
                throw new IllegalArgumentException("Argument \"second\" is marked as non-null but was passed a null value.");
            }
        } else {
            second = "";
        }
        return new ActionDeepLinkHandlerFragmentArgs(assetId, first, second);
    }
    
    @Override
    public final int hashCode() {
        // Multiplier 31 is applied in the order assetId, first, second. Every field must be
        // non-null here, as fromBundle ensures; the constructor itself checks nothing.
        int result = assetId.hashCode() * 31;
        int result1 = DataClassSupport.hashWithString(first, result, 31);
        return second.hashCode() + result1;
    }
    
    @Override
    public final String toString() {
        return ComposeUtilsKt.appendClosing(new StringBuilder("ActionDeepLinkHandlerFragmentArgs(assetId=").append(assetId)
                .append(", first=").append(first).append(", second="), second, ")");
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDeepLinkHandlerFragmentArgs)) {
            return false;
        }
        ActionDeepLinkHandlerFragmentArgs args = (ActionDeepLinkHandlerFragmentArgs) other;
        String otherAssetId = args.assetId;
        // Fields are compared in the order assetId, first, second, and the first mismatch returns
        // false.
        if (!com.ibm.icu.impl.u3_2.z(this.assetId, otherAssetId)) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(first, args.first)) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(second, args.second)) {
            return false;
        }
        return true;
    }
}
