/*
 * A list row for a loading spinner with the fixed key "MaintenanceReportsLoadingSpinner" that
 * carries a visibility callback. Its equality includes the callback and a rebind key. So a spinner
 * whose key changes from one update to the next keeps the same key() but no longer equals the old
 * one.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

/**
 * A loading spinner item.
 *
 * @param onVisible A function to be called when the item becomes visible.
 * @param rebindKey A key that makes the item differ between list updates.
 */
public final class LoadingSpinnerItem implements Keyed {
    public final String id;
    public final kotlin.jvm.functions.Function0 onVisible;
    /**
     * Declared as Object but always set from the Integer constructor argument.
     */
    public final Object rebindKey;

    public LoadingSpinnerItem(kotlin.jvm.functions.Function0 onVisible, Integer rebindKey) {
        // Both arguments go through u3_2.I with their names before they are stored.
        u3_2.I("onVisible", onVisible);
        u3_2.I("rebindKey", rebindKey);
        this.id = "MaintenanceReportsLoadingSpinner";
        this.onVisible = onVisible;
        this.rebindKey = rebindKey;
    }

    @Override
    public final String key() {
        // The same for every instance, so the list treats all spinners as one row.
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingSpinnerItem)) {
            return false;
        } else {
            LoadingSpinnerItem other = (LoadingSpinnerItem) o;
            if (!u3_2.z(this.id, other.id)) {
                return false;
            } else {
                if (!u3_2.z(this.onVisible, other.onVisible)) {
                    return false;
                }

                // For example, with the same callback and keys 5 and 6, equals returns false while
                // key() matches, so the row counts as changed.
                if (!u3_2.z(this.rebindKey, other.rebindKey)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.onVisible.hashCode();
        // Uses the same fields as equals, so spinners that differ only by rebind key also hash
        // differently.
        result = result * 31 + this.rebindKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LoadingSpinner(id=" + this.id + ", onVisible=" + this.onVisible + ", rebindKey=" + this.rebindKey + ")";
    }
}
