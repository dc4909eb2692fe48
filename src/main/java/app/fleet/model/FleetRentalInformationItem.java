/*
 * Holds a ResourceText title, stored as TextSource, and an optional String value, with equality
 * through u3_2.z on both fields.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import app.content.ResourceText;
import app.content.TextSource;

public final class FleetRentalInformationItem {
    public final TextSource title;
    public final String value;

    public FleetRentalInformationItem(ResourceText title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetRentalInformationItem)) {
            return false;
        }
        FleetRentalInformationItem fleetRentalInformationItem = (FleetRentalInformationItem) other;
        return u3_2.z(this.title, fleetRentalInformationItem.title) && u3_2.z(this.value, fleetRentalInformationItem.value);
    }

    @Override
    public final int hashCode() {
        // title is hashed directly, so it must be non-null, while a null value counts as 0; for
        // example, a title hash of 2 with a null value gives 62.
        int hash = this.title.hashCode() * 31;
        String value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "FleetRentalInformationItem(title=" + this.title + ", value=" + this.value + ')';
    }
}
