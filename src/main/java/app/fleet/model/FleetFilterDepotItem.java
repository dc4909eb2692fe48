/*
 * Wraps a FleetFilterDepotOption with an enabled flag. Equality covers both fields, and the hash
 * multiplies the depot hash by 31 and adds 1 when enabled or 0 otherwise. The constructor passes
 * depot to u3_2.I, and hashCode dereferences it.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

public final class FleetFilterDepotItem {
    public final FleetFilterDepotOption depot;
    public final boolean isEnabled;

    public FleetFilterDepotItem(FleetFilterDepotOption depot, boolean isEnabled) {
        u3_2.I("depot", depot);
        this.depot = depot;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetFilterDepotItem)) {
            return false;
        }
        FleetFilterDepotItem fleetFilterDepotItem = (FleetFilterDepotItem) other;
        return u3_2.z(this.depot, fleetFilterDepotItem.depot) && this.isEnabled == fleetFilterDepotItem.isEnabled;
    }

    @Override
    public final int hashCode() {
        int hash = this.depot.hashCode() * 31;
        // For example, a depot hash of 5 gives 155 when disabled and 156 when enabled.
        return hash + (this.isEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FleetFilterDepotItem(depot=" + this.depot + ", isEnabled=" + this.isEnabled + ')';
    }
}
