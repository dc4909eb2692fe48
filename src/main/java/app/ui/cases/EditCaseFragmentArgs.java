/*
 * Reads and holds the case id argument of the edit case screen. fromBundle is the entry point: it
 * needs ErrorLogger.hasArgument to confirm the "caseId" key and a non-null string stored under it.
 * It throws IllegalArgumentException in either other case. Equality and hashing depend only on the
 * id.
 */
package app.ui.cases;

import android.os.Bundle;

import app.ui.ComposeUtilsKt;

import app.injection.ErrorLogger;
import com.ibm.icu.impl.u3_2;
import androidx.navigation.NavArgs;

public final class EditCaseFragmentArgs implements NavArgs {
    public final String caseId;

    public EditCaseFragmentArgs(String caseId) {
        this.caseId = caseId;
    }

    public static final EditCaseFragmentArgs fromBundle(Bundle bundle) {
        // There are two distinct failures: an absent key gives the "missing" message at the end,
        // and a key holding null gives the "non-null" message.
        if (ErrorLogger.hasArgument("bundle", bundle, EditCaseFragmentArgs.class, "caseId")) {
            String string = bundle.getString("caseId");
            if (string != null) {
                return new EditCaseFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("EditCaseFragmentArgs(caseId="), caseId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditCaseFragmentArgs)) {
            return false;
        }
        EditCaseFragmentArgs other = (EditCaseFragmentArgs) o;
        if (!u3_2.z(caseId, other.caseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // caseId is non-null when built by fromBundle, but the constructor itself does not check
        // it, so a null id passed there makes this throw.
        return caseId.hashCode();
    }
}
