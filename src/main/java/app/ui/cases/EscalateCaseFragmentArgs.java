/*
 * Reads and holds the case id argument of the escalate case screen. fromBundle accepts a Bundle
 * only when ErrorLogger.hasArgument confirms the "caseId" key and the value stored there is a
 * non-null string. A missing key and a null value each throw IllegalArgumentException with their
 * own message. Equality and hash use the id alone.
 */
package app.ui.cases;

import android.os.Bundle;

import app.ui.ComposeUtilsKt;

import app.injection.ErrorLogger;
import com.ibm.icu.impl.u3_2;
import androidx.navigation.NavArgs;

public final class EscalateCaseFragmentArgs implements NavArgs {
    public final String caseId;

    public EscalateCaseFragmentArgs(String caseId) {
        this.caseId = caseId;
    }

    public static final EscalateCaseFragmentArgs fromBundle(Bundle bundle) {
        // The two checks come in order: a missing key is reported before any null check, so a
        // Bundle without the key never reaches getString.
        if (ErrorLogger.hasArgument("bundle", bundle, EscalateCaseFragmentArgs.class, "caseId")) {
            String string = bundle.getString("caseId");
            if (string != null) {
                return new EscalateCaseFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("EscalateCaseFragmentArgs(caseId="), caseId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EscalateCaseFragmentArgs)) {
            return false;
        }
        EscalateCaseFragmentArgs other = (EscalateCaseFragmentArgs) o;
        if (!u3_2.z(caseId, other.caseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only ids built through fromBundle are sure to be non-null; a null id given to the
        // constructor makes this call throw.
        return caseId.hashCode();
    }
}
