/*
 * Describes the navigation step from the case list to case creation, carrying one asset id.
 * getActionId names the fixed action, and getArguments packs the id under the key "assetId" for
 * the target screen. Equality depends only on u3_2.z applied to the two asset ids, and the hash
 * comes from the id alone.
 */
package app.ui.cases;

import android.os.Bundle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.ui.ComposeUtilsKt;

import androidx.navigation.NavDirections;

public final class ActionCaseListToCreateCase implements NavDirections {
    public final String assetId;
    public final int actionId;

    public ActionCaseListToCreateCase(String assetId) {
        this.assetId = assetId;
        // The action id is the same for every instance, so the asset id is the only varying state.
        this.actionId = R.id.action_caseListFragment_to_createCaseFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a fresh Bundle holding just the asset id.
        Bundle bundle = new Bundle();
        bundle.putString("assetId", this.assetId);
        return bundle;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("ActionCaseListFragmentToCreateCaseFragment(assetId="), assetId, ")");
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
        if (!(o instanceof ActionCaseListToCreateCase)) {
            return false;
        }
        ActionCaseListToCreateCase other = (ActionCaseListToCreateCase) o;
        if (!u3_2.z(assetId, other.assetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // assetId must be non-null, since its hashCode is called directly.
        return assetId.hashCode();
    }
}
