/*
 * Holds the three navigation arguments of the asset alert screen and builds them from either a
 * Bundle or a SavedStateHandle. Both factories apply the same rules: assetId must be present and
 * non-null, alertType falls back to AlertType.ALL and deepLinkAction to AssetDeepLinkAction.NONE
 * when their keys are absent, and a key that is present but holds null throws
 * IllegalArgumentException. equals, hashCode and toString cover all three fields.
 */
package app.fleet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.injection.ErrorLogger;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.AlertType;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction;
import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Arguments of the fleet asset alert screen: the asset identifier, the alert type and the deep link action.
 */
public final class FleetAssetAlertFragmentArgs implements NavArgs {

    /**
     * Never null when built through fromBundle or fromSavedStateHandle, which both throw before
     * construction otherwise; hashCode dereferences it directly.
     */
    public final String assetId;
    public final AlertType alertType;
    public final AssetDeepLinkAction deepLinkAction;


    public FleetAssetAlertFragmentArgs(final String assetId, final AlertType alertType, final AssetDeepLinkAction deepLinkAction) {
        u3_2.I("alertType", alertType);
        u3_2.I("deepLinkAction", deepLinkAction);
        this.assetId = assetId;
        this.alertType = alertType;
        this.deepLinkAction = deepLinkAction;
    }


    public static final FleetAssetAlertFragmentArgs fromBundle(final Bundle bundle) {
        String assetId;
        AlertType alertType;
        AssetDeepLinkAction deepLinkAction;
        // assetId has no default, so the missing-key error is thrown whenever
        // ErrorLogger.hasRequiredArgument returns false.
        if (!ErrorLogger.hasRequiredArgument("bundle", bundle, FleetAssetAlertFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        assetId = bundle.getString("assetId");
        if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }

        // The default applies only when the key is absent; a key stored with a null value is
        // rejected below rather than defaulted. Example: a Bundle holding only assetId "A1" yields
        // alertType ALL and deepLinkAction NONE.
        if (bundle.containsKey("alertType")) {
            // This tests the AlertType class, not the stored value, so it passes or fails the same
            // way for every bundle.
            if (!Parcelable.class.isAssignableFrom(AlertType.class)
                    && !Serializable.class.isAssignableFrom(AlertType.class)) {
                throw new UnsupportedOperationException(AlertType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns Object; the cast throws ClassCastException if a different type is
            // stored under this key.
            alertType = (AlertType) bundle.get("alertType");
            if (alertType == null) {
                throw new IllegalArgumentException("Argument \"alertType\" is marked as non-null but was passed a null value.");
            }

        } else {
            alertType = AlertType.ALL;
        }

        // Same pattern as alertType: an absent key gives NONE, a present key with a null value
        // throws.
        if (bundle.containsKey("deepLinkAction")) {
            if (!Parcelable.class.isAssignableFrom(AssetDeepLinkAction.class)
                    && !Serializable.class.isAssignableFrom(AssetDeepLinkAction.class)) {
                throw new UnsupportedOperationException(AssetDeepLinkAction.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            deepLinkAction = (AssetDeepLinkAction) bundle.get("deepLinkAction");
            if (deepLinkAction == null) {
                throw new IllegalArgumentException("Argument \"deepLinkAction\" is marked as non-null but was passed a null value.");
            }

        } else {
            deepLinkAction = AssetDeepLinkAction.NONE;
        }

        return (new FleetAssetAlertFragmentArgs(assetId, alertType, deepLinkAction));
    }


    /** The same arguments read from a view model's SavedStateHandle, with the same checks and defaults. */
    public static final FleetAssetAlertFragmentArgs fromSavedStateHandle(final androidx.lifecycle.SavedStateHandle handle) {
        u3_2.I("savedStateHandle", handle);
        if (!handle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String assetId = (String) handle.get("assetId");
        if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        // The ternary supplies ALL only for a missing key, so the null check that follows fires
        // only when the key exists with a null value. Unlike fromBundle, no Parcelable or
        // Serializable check is made here.
        AlertType alertType = handle.contains("alertType") ? (AlertType) handle.get("alertType") : AlertType.ALL;
        if (alertType == null) {
            throw new IllegalArgumentException("Argument \"alertType\" is marked as non-null but was passed a null value.");
        }
        AssetDeepLinkAction deepLinkAction = handle.contains("deepLinkAction") ? (AssetDeepLinkAction) handle.get("deepLinkAction") : AssetDeepLinkAction.NONE;
        if (deepLinkAction == null) {
            throw new IllegalArgumentException("Argument \"deepLinkAction\" is marked as non-null but was passed a null value.");
        }
        return new FleetAssetAlertFragmentArgs(assetId, alertType, deepLinkAction);
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FleetAssetAlertFragmentArgs)) return false;
        final FleetAssetAlertFragmentArgs that = (FleetAssetAlertFragmentArgs) o;

        // assetId goes through u3_2.z, while the two enum-typed fields are compared with != and
        // ==, that is, by reference.
        if (!u3_2.z(this.assetId, that.assetId)) return false;
        if (this.alertType != that.alertType) return false;
        return (this.deepLinkAction == that.deepLinkAction);
    }


    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with hashes a, t and d the result is (a*31 + t)*31 +
        // d in int arithmetic that may wrap. Example: a=1, t=2, d=3 gives 33*31 + 3 = 1026.
        int result = assetId.hashCode();
        result = 31 * result + (alertType.hashCode());
        result = 31 * result + (deepLinkAction.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        return "FleetAssetAlertFragmentArgs(assetId=" + this.assetId + ", alertType=" + this.alertType + ", deepLinkAction=" + this.deepLinkAction + ')';
    }

}
