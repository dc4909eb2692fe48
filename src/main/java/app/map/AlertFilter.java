/*
 * Holder with final fields pairing an asset filter type with an Integer count that may be null and
 * an enabled flag.
 */
package app.map;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.AssetFilterType;

public final class AlertFilter {
    public final AssetFilterType alertType;
    public final Integer count;
    public final boolean enabled;

    public AlertFilter(AssetFilterType alertType, Integer count, boolean enabled) {
        u3_2.F("alertType", alertType);
        this.alertType = alertType;
        this.count = count;
        this.enabled = enabled;
    }
}
