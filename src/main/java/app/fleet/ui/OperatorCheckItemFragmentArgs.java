/*
 * Carries six string arguments for an operator check item screen and rebuilds them from a
 * navigation Bundle. fromBundle requires every key to be present and checks them in a fixed order,
 * throwing IllegalArgumentException at the first missing one. Only assetId and checkId must also
 * be non-null; title, description, statusSystemVal and imageId may be null. equals, hashCode and
 * toString cover all six fields in constructor order.
 */
package app.fleet.ui;

import android.os.Bundle;

import support.DataClassSupport;
import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;

public final class OperatorCheckItemFragmentArgs implements NavArgs {
    public final String assetId;
    public final String checkId;
    public final String description;
    public final String imageId;
    public final String statusSystemVal;
    public final String title;

    /**
     * This performs no validation. The non-null rules for assetId and checkId are enforced only in
     * fromBundle, and hashCode requires assetId to be non-null.
     */
    public OperatorCheckItemFragmentArgs(String str, String str2, String str3, String str4, String str5, String str6) {
        this.assetId = str;
        this.checkId = str2;
        this.title = str3;
        this.description = str4;
        this.statusSystemVal = str5;
        this.imageId = str6;
    }

    public static final OperatorCheckItemFragmentArgs fromBundle(Bundle bundle) {
        // assetId presence is tested through ErrorLogger.hasRequiredArgument, and the other five
        // keys with containsKey; both routes throw IllegalArgumentException.
        if (!ErrorLogger.hasRequiredArgument("bundle", bundle, OperatorCheckItemFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("assetId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("checkId")) {
            throw new IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("checkId");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // From title onward, values are read without a null check: the key must exist, but its
        // value may be null.
        String string3 = bundle.getString("title");
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        String string4 = bundle.getString("description");
        if (!bundle.containsKey("statusSystemVal")) {
            throw new IllegalArgumentException("Required argument \"statusSystemVal\" is missing and does not have an android:defaultValue");
        }
        String string5 = bundle.getString("statusSystemVal");
        if (!bundle.containsKey("imageId")) {
            throw new IllegalArgumentException("Required argument \"imageId\" is missing and does not have an android:defaultValue");
        }
        return new OperatorCheckItemFragmentArgs(string, string2, string3, string4, string5, bundle.getString("imageId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorCheckItemFragmentArgs)) {
            return false;
        }
        OperatorCheckItemFragmentArgs operatorCheckItemFragmentArgs = (OperatorCheckItemFragmentArgs) obj;
        // All six fields take part, so two args that differ only in imageId are unequal.
        return u3_2.z(this.assetId, operatorCheckItemFragmentArgs.assetId) && u3_2.z(this.checkId, operatorCheckItemFragmentArgs.checkId) && u3_2.z(this.title, operatorCheckItemFragmentArgs.title) && u3_2.z(this.description, operatorCheckItemFragmentArgs.description) && u3_2.z(this.statusSystemVal, operatorCheckItemFragmentArgs.statusSystemVal) && u3_2.z(this.imageId, operatorCheckItemFragmentArgs.imageId);
    }

    public final int hashCode() {
        // DataClassSupport.hashWithString folds checkId into the seed 31 times assetId.hashCode().
        // Each of the remaining four fields then adds its hash (0 for null) and is multiplied by
        // 31 before the next.
        int hash = DataClassSupport.hashWithString(this.checkId, this.assetId.hashCode() * 31, 31);
        String str = this.title;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.statusSystemVal;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageId;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OperatorCheckItemFragmentArgs(assetId=");
        sb2.append(this.assetId);
        sb2.append(", checkId=");
        sb2.append(this.checkId);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", statusSystemVal=");
        sb2.append(this.statusSystemVal);
        sb2.append(", imageId=");
        return ComposeUtilsKt.appendStrings(sb2, this.imageId, ")");
    }
}
