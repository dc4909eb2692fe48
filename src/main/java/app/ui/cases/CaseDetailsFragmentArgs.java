/*
 * Carries the one required case id for the case details screen as navigation arguments. fromBundle
 * reads it from a Bundle, and equality and hashing use that id alone.
 */
package app.ui.cases;

import android.os.Bundle;

import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;

public final class CaseDetailsFragmentArgs implements NavArgs {
    public final String caseId;

    public CaseDetailsFragmentArgs(String caseId) {
        this.caseId = caseId;
    }

    public static final CaseDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle with no caseId entry fails here, since the argument has no default value to
        // fall back on.
        if (!ErrorLogger.hasArgument("bundle", bundle, CaseDetailsFragmentArgs.class, "caseId")) {
            throw new IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("caseId");
        // A key that is present but mapped to null is rejected as well, so fromBundle never yields
        // an instance with a null id.
        if (string != null) {
            return new CaseDetailsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendStrings(new StringBuilder("CaseDetailsFragmentArgs(caseId="), this.caseId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaseDetailsFragmentArgs)) {
            return false;
        }
        CaseDetailsFragmentArgs caseDetailsFragmentArgs = (CaseDetailsFragmentArgs) obj;
        if (!u3_2.z(this.caseId, caseDetailsFragmentArgs.caseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null caseId. fromBundle guarantees that, but the public constructor does no
        // such check.
        return this.caseId.hashCode();
    }
}
