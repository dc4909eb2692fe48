/*
 * Carries the arguments of a fleet group list destination: a required group type and filter state,
 * plus an optional group id and title. fromBundle reads the optional strings first, leaving null
 * when they are absent. It then requires groupType and filterState, checks that each class is
 * Parcelable or Serializable, reads each with Bundle.get and rejects null. equals, hashCode and
 * toString cover all four fields, and null is expected only for groupId and title.
 */
package app.fleet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption;

import java.io.Serializable;

import app.injection.ErrorLogger;
import app.ui.ComposeUtilsKt;

public final class FleetGroupListFragmentArgs implements androidx.navigation.NavArgs {
    public final FleetGroupByOption groupType;
    public final FleetFilterState filterState;
    public final String groupId;
    public final String title;

    public FleetGroupListFragmentArgs(FleetGroupByOption groupType, FleetFilterState filterState, String groupId,
            String title) {
        this.groupType = groupType;
        this.filterState = filterState;
        this.groupId = groupId;
        this.title = title;
    }

    public static final FleetGroupListFragmentArgs fromBundle(Bundle bundle) {
        // groupId's presence goes through ErrorLogger.hasArgument, while title uses containsKey.
        // An absent key leaves null, and a present key holding null also gives null without error,
        // unlike the two required arguments.
        boolean hasGroupId = ErrorLogger.hasArgument("bundle", bundle, FleetGroupListFragmentArgs.class, "groupId");
        String title = null;
        String groupId = hasGroupId ? bundle.getString("groupId") : null;
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
        if (!bundle.containsKey("groupType")) {
            throw new IllegalArgumentException("Required argument \"groupType\" is missing and does not have an android:defaultValue");
        }
        // This class-level check throws UnsupportedOperationException rather than
        // IllegalArgumentException. Only after it passes is the value read and cast.
        if (!Parcelable.class.isAssignableFrom(FleetGroupByOption.class)
                && !Serializable.class.isAssignableFrom(FleetGroupByOption.class)) {
            throw new UnsupportedOperationException(FleetGroupByOption.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the key holds some other type. The same applies to
        // filterState below.
        FleetGroupByOption groupType = (FleetGroupByOption) bundle.get("groupType");
        if (groupType == null) {
            throw new IllegalArgumentException("Argument \"groupType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("filterState")) {
            throw new IllegalArgumentException("Required argument \"filterState\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(FleetFilterState.class)
                && !Serializable.class.isAssignableFrom(FleetFilterState.class)) {
            throw new UnsupportedOperationException(FleetFilterState.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        FleetFilterState filterState = (FleetFilterState) bundle.get("filterState");
        if (filterState == null) {
            throw new IllegalArgumentException("Argument \"filterState\" is marked as non-null but was passed a null value.");
        }
        return new FleetGroupListFragmentArgs(groupType, filterState, groupId, title);
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendClosing(new StringBuilder("FleetGroupListFragmentArgs(groupType=").append(groupType)
                .append(", filterState=").append(filterState).append(", groupId=").append(groupId)
                .append(", title="), title, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetGroupListFragmentArgs)) {
            return false;
        }
        FleetGroupListFragmentArgs args = (FleetGroupListFragmentArgs) other;
        FleetGroupByOption otherGroupType = args.groupType;
        // groupType is compared by identity with !=, while the other three fields go through the
        // shared helper in order.
        if (this.groupType != otherGroupType) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(filterState, args.filterState)) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(groupId, args.groupId)) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(title, args.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null string counts as 0. For example, with
        // groupId and title both null the result is (groupType.hashCode()*31 +
        // filterState.hashCode())*31*31.
        int result = groupType.hashCode() * 31;
        int result1 = (filterState.hashCode() + result) * 31;
        String groupId = this.groupId;
        int result2 = (result1 + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String title = this.title;
        return result2 + (title != null ? title.hashCode() : 0);
    }
}
