/*
 * Describes the navigation step from the case list to case details, carrying one case id. The
 * navigation component takes the destination action from getActionId and the arguments from
 * getArguments. The id travels in a Bundle under the key "caseId". Two instances are equal when
 * u3_2.z returns true for their case ids, and the hash comes from the id alone.
 */
package app.ui.cases;

import android.os.Bundle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.ui.ComposeUtilsKt;

import androidx.navigation.NavDirections;

public final class ActionCaseListToCaseDetails implements NavDirections {
    public final int actionId;
    public final String caseId;

    public ActionCaseListToCaseDetails(String caseId) {
        this.caseId = caseId;
        // Every instance uses the same action id, so only caseId tells two instances apart.
        this.actionId = R.id.action_caseListFragment_to_caseDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers never share or change one another's
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("caseId", this.caseId);
        return bundle;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("ActionCaseListFragmentToCaseDetailsFragment(caseId="), caseId, ")");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionCaseListToCaseDetails)) {
            return false;
        }
        ActionCaseListToCaseDetails other = (ActionCaseListToCaseDetails) o;
        if (!u3_2.z(caseId, other.caseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // caseId must be non-null here, because its hashCode is called without a null check.
        return caseId.hashCode();
    }
}
