/*
 * Immutable list entry for a fleet group, holding an id, a title, an asset count, an optional
 * image URL and a click callback. equals and hashCode cover all five fields, callback included.
 * Two entries with the same data but different callback objects are therefore unequal unless the
 * callback type defines its own equals.
 */
package app.fleet.ui;

import support.DataClassSupport;
import com.ibm.icu.impl.u3_2;
import kotlin.jvm.functions.Function0;

public final class FleetGroupItem implements Identifiable {

    public final String id;

    public final String title;

    public final int assetCount;

    public final String imageUrl;

    public final Function0 onClick;

    public FleetGroupItem(String str, String str2, int i, String imageUrl, Function0 callback) {
        u3_2.I("id", str);
        u3_2.I("title", str2);
        this.id = str;
        this.title = str2;
        this.assetCount = i;
        this.imageUrl = imageUrl;
        this.onClick = callback;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier fold runs in order: id, then title through
        // DataClassSupport.hashWithString, then assetCount, then imageUrl (0 when null), then
        // onClick. onClick is dereferenced unguarded, so it must be non-null.
        int hashWith = (DataClassSupport.hashWithString(this.title, this.id.hashCode() * 31, 31) + this.assetCount) * 31;
        String str = this.imageUrl;
        return this.onClick.hashCode() + ((hashWith + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetGroupItem)) {
            return false;
        }
        FleetGroupItem fleetGroupItem = (FleetGroupItem) other;
        if (!u3_2.z(this.id, fleetGroupItem.id) || !u3_2.z(this.title, fleetGroupItem.title) || this.assetCount != fleetGroupItem.assetCount || !u3_2.z(this.imageUrl, fleetGroupItem.imageUrl) || !u3_2.z(this.onClick, fleetGroupItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        int i = this.assetCount;
        String str3 = this.imageUrl;
        Function0 callback = this.onClick;
        return "FleetGroup(id=" + str + ", title=" + str2 + ", assetCount=" + i + ", imageUrl=" + str3 + ", onClick=" + callback + ")";
    }
}
