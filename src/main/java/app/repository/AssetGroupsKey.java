/*
 * Combines a grouping choice, optional alert and telematics filters and an optional depot id into
 * one immutable value that compares and hashes by all four fields, so equal selections act as the
 * same map key. Enum fields compare by identity, and hashCode folds the four hashes with the
 * multiplier 31, counting a null field as 0.
 */
package app.repository;

import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption;

public final class AssetGroupsKey {
    public final FleetFilterAlertsOption alertFilter;
    public final String depotId;
    public final FleetGroupByOption groupBy;
    public final FleetFilterTelematicsOption telematicsFilter;

    /**
     * Only groupBy goes through u3_2.I before the fields are set; the two filters and depotId may
     * be null, which equals and hashCode both allow for.
     */
    public AssetGroupsKey(FleetGroupByOption fleetGroupByOption, FleetFilterAlertsOption fleetFilterAlertsOption, FleetFilterTelematicsOption fleetFilterTelematicsOption, String str) {
        com.ibm.icu.impl.u3_2.I("groupBy", fleetGroupByOption);
        this.groupBy = fleetGroupByOption;
        this.alertFilter = fleetFilterAlertsOption;
        this.telematicsFilter = fleetFilterTelematicsOption;
        this.depotId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetGroupsKey)) {
            return false;
        }
        AssetGroupsKey assetGroupsKey = (AssetGroupsKey) obj;
        // Enum constants are singletons, so != is enough for the three option fields; depotId is a
        // String and goes through u3_2.z instead.
        if (this.groupBy != assetGroupsKey.groupBy || this.alertFilter != assetGroupsKey.alertFilter || this.telematicsFilter != assetGroupsKey.telematicsFilter || !com.ibm.icu.impl.u3_2.z(this.depotId, assetGroupsKey.depotId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupBy is dereferenced without a null test, so a null groupBy throws here. Example:
        // with groupBy hash g and the other three fields null, the result is ((g*31+0)*31+0)*31+0,
        // that is g*29791, with int overflow wrapping silently.
        int hashCode = this.groupBy.hashCode() * 31;
        FleetFilterAlertsOption fleetFilterAlertsOption = this.alertFilter;
        int i = 0;
        int hashCode2 = (hashCode + (fleetFilterAlertsOption == null ? 0 : fleetFilterAlertsOption.hashCode())) * 31;
        FleetFilterTelematicsOption fleetFilterTelematicsOption = this.telematicsFilter;
        int hashCode3 = (hashCode2 + (fleetFilterTelematicsOption == null ? 0 : fleetFilterTelematicsOption.hashCode())) * 31;
        String str = this.depotId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        FleetGroupByOption fleetGroupByOption = this.groupBy;
        FleetFilterAlertsOption fleetFilterAlertsOption = this.alertFilter;
        FleetFilterTelematicsOption fleetFilterTelematicsOption = this.telematicsFilter;
        String str = this.depotId;
        StringBuilder sb = new StringBuilder("AssetGroupsKey(groupBy=");
        sb.append(fleetGroupByOption);
        sb.append(", alertFilter=");
        sb.append(fleetFilterAlertsOption);
        sb.append(", telematicsFilter=");
        sb.append(fleetFilterTelematicsOption);
        sb.append(", depotId=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
