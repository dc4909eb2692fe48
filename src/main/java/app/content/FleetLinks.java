/*
 * Builds fleet-page Url values from a base address.
 */
package app.content;

import com.ibm.icu.impl.u3_2;

public final class FleetLinks {
    public final String baseUrl;

    public FleetLinks(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final Url fleetOverviewUrl(String assetId) {
        u3_2.I("assetId", assetId);
        // No separator is added before "fleet/", so a base of "root/" with asset "42" gives
        // "root/fleet/42/overview".
        return new Url(this.baseUrl + "fleet/" + assetId + "/overview");
    }
}
