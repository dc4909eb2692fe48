/*
 * Holds the values shown for a geofence: name, description, event and asset counts, creation info,
 * polygons, the full GeofenceDetails, and the silence-hours items and message. The constructor
 * stores every argument and derives assetsCountText from assetsCount. equals, hashCode and
 * toString cover the twelve constructor fields but not that derived text, which follows from
 * assetsCount anyway.
 */
package app.jobs;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceDetails;

import app.content.PluralText;
import app.content.ResourceText;
import app.content.TextSource;

import java.util.List;

public final class GeofenceDetailsState {
    public GeofenceDetailsState() {
        // The default state has empty strings and zero counts, with events enabled, the alert
        // schedule card hidden and the list, details and message references null.
        this("", "", 0, 0, true, "", "", null, null, false, null, null);
    }

    public GeofenceDetailsState(String name, String description, int eventsCount, int assetsCount, boolean isEventsEnabled, String createdOn, String createdBy, List polygons, GeofenceDetails geofenceDetails, boolean isAlertScheduleCardVisible, List geofenceSilenceHoursItems, TextSource geofenceSilenceHoursMessage) {
        // The four String arguments pass through u3_2.I; the polygons, details, items and message
        // may be null, as the default constructor and the null-guarded hashCode show.
        u3_2.I("name", name);
        u3_2.I("description", description);
        u3_2.I("createdOn", createdOn);
        u3_2.I("createdBy", createdBy);
        this.name = name;
        this.description = description;
        this.eventsCount = eventsCount;
        this.assetsCount = assetsCount;
        this.isEventsEnabled = isEventsEnabled;
        this.createdOn = createdOn;
        this.createdBy = createdBy;
        this.polygons = polygons;
        this.geofenceDetails = geofenceDetails;
        this.isAlertScheduleCardVisible = isAlertScheduleCardVisible;
        this.geofenceSilenceHoursItems = geofenceSilenceHoursItems;
        this.geofenceSilenceHoursMessage = geofenceSilenceHoursMessage;
        // With zero assets this is the empty-count resource; otherwise it is the plural resource
        // with the count as both quantity and argument, so 3 gives quantity 3 and argument 3.
        this.assetsCountText = assetsCount == 0 ? new ResourceText(R.string.geofence_asset_count_empty) : new PluralText(R.plurals.geofence_asset_count, assetsCount, Integer.valueOf(assetsCount));
    }

    public final int hashCode() {
        // This is a 31-multiplier chain in field order: each step multiplies the running value by
        // 31 and adds the next field, with booleans as 1 or 0 and null references as 0. name is
        // hashed directly, so it must be non-null.
        int hashCombineString = ((((((this.name.hashCode() * 31 + java.util.Objects.hashCode(this.description)) * 31 + this.eventsCount) * 31) + this.assetsCount) * 31) + (this.isEventsEnabled ? 1 : 0)) * 31;
        int hashCombineString2 = (hashCombineString + java.util.Objects.hashCode(this.createdOn)) * 31;
        int hashCombineString3 = (hashCombineString2 + java.util.Objects.hashCode(this.createdBy)) * 31;
        List list = this.polygons;
        int hashCode = (hashCombineString3 + (list == null ? 0 : list.hashCode())) * 31;
        GeofenceDetails geofenceDetails = this.geofenceDetails;
        int hashCode2 = (((hashCode + (geofenceDetails == null ? 0 : geofenceDetails.hashCode())) * 31) + (this.isAlertScheduleCardVisible ? 1 : 0)) * 31;
        List list2 = this.geofenceSilenceHoursItems;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        TextSource textSource = this.geofenceSilenceHoursMessage;
        return hashCode3 + (textSource != null ? textSource.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceDetailsState)) {
            return false;
        }
        GeofenceDetailsState geofenceDetailsState = (GeofenceDetailsState) obj;
        // Fields are compared in declaration order and the check stops at the first mismatch;
        // assetsCountText is skipped because equal assetsCount values give matching text.
        return u3_2.z(this.name, geofenceDetailsState.name) && u3_2.z(this.description, geofenceDetailsState.description) && this.eventsCount == geofenceDetailsState.eventsCount && this.assetsCount == geofenceDetailsState.assetsCount && this.isEventsEnabled == geofenceDetailsState.isEventsEnabled && u3_2.z(this.createdOn, geofenceDetailsState.createdOn) && u3_2.z(this.createdBy, geofenceDetailsState.createdBy) && u3_2.z(this.polygons, geofenceDetailsState.polygons) && u3_2.z(this.geofenceDetails, geofenceDetailsState.geofenceDetails) && this.isAlertScheduleCardVisible == geofenceDetailsState.isAlertScheduleCardVisible && u3_2.z(this.geofenceSilenceHoursItems, geofenceDetailsState.geofenceSilenceHoursItems) && u3_2.z(this.geofenceSilenceHoursMessage, geofenceDetailsState.geofenceSilenceHoursMessage);
    }

    public final String toString() {
        // The printed label is GeofenceDetailsScreenState, not the class name, which matters when
        // searching logs.
        return "GeofenceDetailsScreenState(name=" + this.name + ", description=" + this.description + ", eventsCount=" + this.eventsCount + ", assetsCount=" + this.assetsCount + ", isEventsEnabled=" + this.isEventsEnabled + ", createdOn=" + this.createdOn + ", createdBy=" + this.createdBy + ", polygons=" + this.polygons + ", geofenceDetails=" + this.geofenceDetails + ", isAlertScheduleCardVisible=" + this.isAlertScheduleCardVisible + ", geofenceSilenceHoursItems=" + this.geofenceSilenceHoursItems + ", geofenceSilenceHoursMessage=" + this.geofenceSilenceHoursMessage + ")";
    }

    public final String name;
    public final String description;
    public final int eventsCount;
    public final int assetsCount;
    public final boolean isEventsEnabled;
    public final String createdOn;
    public final String createdBy;
    public final List polygons;
    public final GeofenceDetails geofenceDetails;
    public final boolean isAlertScheduleCardVisible;
    public final List geofenceSilenceHoursItems;
    public final TextSource geofenceSilenceHoursMessage;
    /**
     * Derived in the constructor only and never passed in; it is left out of equality and hashing.
     */
    public final TextSource assetsCountText;
}
