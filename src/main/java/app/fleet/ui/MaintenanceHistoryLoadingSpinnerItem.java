/*
 * A loading spinner entry for the maintenance history list. It carries a fixed id, a callback
 * given as onVisible, and a rebind key. getId and getJobId return the fixed id, while equals and
 * hashCode also take in onVisible and rebindKey, so two spinners with different keys or callbacks
 * can differ while sharing one id.
 */
package app.fleet.ui;

public final class MaintenanceHistoryLoadingSpinnerItem implements ListEntry2, JobIdentifiable {
    public final String id;
    public final kotlin.jvm.functions.Function0 onVisible;
    /**
     * Used only in equals, hashCode and toString.
     */
    public final Object rebindKey;

    public MaintenanceHistoryLoadingSpinnerItem(kotlin.jvm.functions.Function0 onVisible, Integer rebindKey) {
        id = "MaintenanceHistoryNextPageLoadingSpinner";
        this.onVisible = onVisible;
        this.rebindKey = rebindKey;
    }

    @Override
    public final String getId() {
        return id;
    }

    /** The list's diff callback keys every history row by this; for this row it is its id. */
    @Override
    public final String getJobId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceHistoryLoadingSpinnerItem)) {
            return false;
        }
        MaintenanceHistoryLoadingSpinnerItem item = (MaintenanceHistoryLoadingSpinnerItem) other;
        String otherId = item.id;
        if (!com.ibm.icu.impl.u3_2.z(id, otherId)) {
            return false;
        }
        // Fields are compared in the order id, onVisible, rebindKey; the first mismatch returns
        // false.
        if (!com.ibm.icu.impl.u3_2.z(onVisible, item.onVisible)) {
            return false;
        }
        if (!com.ibm.icu.impl.u3_2.z(rebindKey, item.rebindKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onVisible and rebindKey must be non-null, or hashCode throws NullPointerException; the
        // constructor does not check. With multiplier 31 the result is (id.hashCode()*31 +
        // onVisible.hashCode())*31 + rebindKey.hashCode().
        int result = id.hashCode() * 31;
        int result1 = (onVisible.hashCode() + result) * 31;
        return rebindKey.hashCode() + result1;
    }

    @Override
    public final String toString() {
        // The label is LoadingSpinner rather than the class name.
        return "LoadingSpinner(id=" + id + ", onVisible=" + onVisible + ", rebindKey=" + rebindKey + ")";
    }
}
