/*
 * Navigation arguments holding a required non-null assetId and a required but nullable linkId,
 * read from a Bundle or a SavedStateHandle. Both factories check in the same order: assetId
 * present, assetId non-null, then linkId present. Each throws IllegalArgumentException naming the
 * first argument that fails.
 */
package app.synofen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;
import app.ui.ComposeUtilsKt;

public final class SynoFenLinkFragmentArgs implements NavArgs {
    public final String assetId;
    public final String linkId;

    /**
     * Example: a bundle with assetId "a1" and no linkId key fails on linkId. With linkId mapped to
     * null it succeeds and yields (a1, null). A false result from containsArgument throws the
     * assetId-missing exception.
     */
    public static final SynoFenLinkFragmentArgs fromBundle(Bundle bundle) {
        if (ErrorLogger.containsArgument("bundle", bundle, SynoFenLinkFragmentArgs.class, "assetId")) {
            String string = bundle.getString("assetId");
            if (string != null) {
                String str = "linkId";

                if (bundle.containsKey(str)) {
                    return new SynoFenLinkFragmentArgs(string, bundle.getString(str));
                }

                throw new IllegalArgumentException("Required argument \"" + str + "\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }

    /**
     * The same checks as fromBundle, over the view model's saved state.
     */
    public static final SynoFenLinkFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        u3_2.I("savedStateHandle", savedStateHandle);
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String assetId = (String) savedStateHandle.get("assetId");
        if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }
        if (!savedStateHandle.contains("linkId")) {
            throw new IllegalArgumentException("Required argument \"linkId\" is missing and does not have an android:defaultValue");
        }
        // linkId may be null here, as in fromBundle.
        return new SynoFenLinkFragmentArgs(assetId, (String) savedStateHandle.get("linkId"));
    }

    /**
     * Direct construction skips the factory checks, and a null assetId then makes hashCode throw.
     */
    public SynoFenLinkFragmentArgs(String str, String str2) {
        this.assetId = str;
        this.linkId = str2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SynoFenLinkFragmentArgs(assetId=");
        sb.append(this.assetId);
        sb.append(", linkId=");
        return ComposeUtilsKt.appendStringAndBuild(sb, this.linkId, ")");
    }

    /**
     * Gives assetId's hash times 31, plus linkId's hash or 0 when linkId is null.
     */
    public final int hashCode() {
        int hashCode = this.assetId.hashCode() * 31;
        String str = this.linkId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    /**
     * Compares assetId first and linkId second through u3_2.z, stopping at the first failure.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynoFenLinkFragmentArgs)) {
            return false;
        }
        SynoFenLinkFragmentArgs synoFenLinkFragmentArgs = (SynoFenLinkFragmentArgs) obj;
        return u3_2.z(this.assetId, synoFenLinkFragmentArgs.assetId) && u3_2.z(this.linkId, synoFenLinkFragmentArgs.linkId);
    }
}
