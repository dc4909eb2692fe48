/*
 * Holds the asset id passed as a navigation argument. fromBundle builds an instance from a Bundle
 * and throws IllegalArgumentException when the assetId key is absent or maps to null. equals and
 * hashCode depend on assetId alone, so two instances with equal ids compare equal.
 */
package app.ui.cases;

import android.os.Bundle;

import app.injection.ErrorLogger;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;
public final class CreateCaseFragmentArgs implements androidx.navigation.NavArgs {
    public final String assetId;

    /**
     * The constructor does not check its argument, and a null assetId passed here makes hashCode
     * throw NullPointerException.
     */
    public CreateCaseFragmentArgs(String assetId) {
        this.assetId = assetId;
    }

    public static final CreateCaseFragmentArgs fromBundle(Bundle bundle) {
        // The key's presence is tested before its value is read, so a missing key and a null value
        // give different messages.
        if (!ErrorLogger.hasArgument("bundle", bundle, CreateCaseFragmentArgs.class, "assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String assetId = bundle.getString("assetId");
        if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }

        return new CreateCaseFragmentArgs(assetId);
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendStrings(new StringBuilder("CreateCaseFragmentArgs(assetId="), assetId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof CreateCaseFragmentArgs)) {
            return false;
        }

        CreateCaseFragmentArgs args = (CreateCaseFragmentArgs) other;

        if (!u3_2.z(assetId, args.assetId))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return assetId.hashCode();
    }
}
