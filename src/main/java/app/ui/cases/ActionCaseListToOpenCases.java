/*
 * Describes the navigation step from the case list to the open cases screen, carrying an asset id
 * and a fleet id. getActionId gives the fixed action, and getArguments places both ids in a new
 * Bundle under their own field names. Equality requires u3_2.z to return true for both the asset
 * ids and the fleet ids. The hash combines both ids.
 */
package app.ui.cases;

import android.os.Bundle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.ui.ComposeUtilsKt;

import androidx.navigation.NavDirections;

public final class ActionCaseListToOpenCases implements NavDirections {
    public final String assetId;
    public final int actionId;
    public final String fleetId;

    public ActionCaseListToOpenCases(String assetId, String fleetId) {
        this.assetId = assetId;
        this.fleetId = fleetId;
        this.actionId = R.id.action_caseListFragment_to_openCasesFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("assetId", this.assetId);
        // Both keys go into the same Bundle, and a null id is stored as a null string rather than
        // left out.
        bundle.putString("fleetId", this.fleetId);
        return bundle;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("ActionCaseListFragmentToOpenCasesFragment(assetId=").append(assetId)
                .append(", fleetId="), fleetId, ")");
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
        if (!(o instanceof ActionCaseListToOpenCases)) {
            return false;
        }
        ActionCaseListToOpenCases other = (ActionCaseListToOpenCases) o;
        if (!u3_2.z(assetId, other.assetId)) {
            return false;
        }
        if (!u3_2.z(fleetId, other.fleetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined the usual 31-based way. With an assetId hash of 2 and a
        // fleetId hash of 5, the result is 2 * 31 + 5 = 67. Both ids must be non-null.
        int i = assetId.hashCode() * 31;
        return fleetId.hashCode() + i;
    }
}
