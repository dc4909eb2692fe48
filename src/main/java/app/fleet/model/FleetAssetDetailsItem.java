/*
 * Holds a title and a value as TextSource fields; the constructor accepts only a ResourceText
 * title and a PlainText value, while the fields keep the wider TextSource type. equals compares
 * both through u3_2.z.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import app.content.PlainText;
import app.content.ResourceText;
import app.content.TextSource;

public final class FleetAssetDetailsItem {
    public final TextSource title;
    public final TextSource value;

    public FleetAssetDetailsItem(ResourceText title, PlainText value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetAssetDetailsItem)) {
            return false;
        }
        FleetAssetDetailsItem fleetAssetDetailsItem = (FleetAssetDetailsItem) other;
        return u3_2.z(this.title, fleetAssetDetailsItem.title) && u3_2.z(this.value, fleetAssetDetailsItem.value);
    }

    @Override
    public final int hashCode() {
        // Both hashCode calls have no null test, so hashing needs a non-null title and value.
        return (this.title.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "FleetAssetDetailsItem(title=" + this.title + ", value=" + this.value + ')';
    }
}
