/*
 * Holds the full details of one geofence as an immutable value that can be passed through an
 * Android Parcel. The details are identity, owning organisation, name, description, polygons,
 * event and asset counts, creation and modification instants, creator and time zone. writeToParcel
 * flattens the fields in a fixed order and hands each polygon to its own writeToParcel after a
 * count. Creator.createFromParcel reads them back in the same order and rebuilds the object
 * through the public constructor. toString, hashCode and equals cover all eleven fields.
 */
package com.jaldevik.jcblivelink.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceDetails implements Parcelable {
    public final String id;
    public final String organisationId;
    public final String name;
    /**
     * The constructor stores the list reference as given, and the order of its elements matters
     * for hashCode and for the parcel layout.
     */
    public final List<GeofencePolygon> polygons;
    public final String description;
    public final int eventsCount;
    public final int assetsCount;
    public final Instant created;
    public final String createdBy;
    public final Instant modified;
    public final String timeZone;

    /**
     * Every reference argument goes to u3_2.I with its name before any field is set; the two int
     * counts are stored as they are.
     */
    public GeofenceDetails(String id,
                           String organisationId,
                           String name,
                           List<GeofencePolygon> polygons,
                           String description,
                           int eventsCount,
                           int assetsCount,
                           Instant created,
                           String createdBy,
                           Instant modified,
                           String timeZone) {
        u3_2.I("id", id);
        u3_2.I("organisationId", organisationId);
        u3_2.I("name", name);
        u3_2.I("polygons", polygons);
        u3_2.I("description", description);
        u3_2.I("created", created);
        u3_2.I("createdBy", createdBy);
        u3_2.I("modified", modified);
        u3_2.I("timeZone", timeZone);
        this.id = id;
        this.organisationId = organisationId;
        this.name = name;
        this.polygons = polygons;
        this.description = description;
        this.eventsCount = eventsCount;
        this.assetsCount = assetsCount;
        this.created = created;
        this.createdBy = createdBy;
        this.modified = modified;
        this.timeZone = timeZone;
    }

    public final String getName() {
        return name;
    }

    public final List<GeofencePolygon> getPolygons() {
        return polygons;
    }

    public final String getDescription() {
        return description;
    }

    public final int getEventsCount() {
        return eventsCount;
    }

    public final int getAssetsCount() {
        return assetsCount;
    }

    public final Instant getCreated() {
        return created;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    @Override
    public String toString() {
        return "GeofenceDetails(id=" + id + ", organisationId=" + organisationId + ", name=" + name + ", polygons=" + polygons + ", description=" + description + ", eventsCount=" + eventsCount + ", assetsCount=" + assetsCount + ", created=" + created + ", createdBy=" + createdBy + ", modified=" + modified + ", timeZone=" + timeZone + ")";
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + organisationId.hashCode();
        result = result * 31 + name.hashCode();
        // List hash codes depend on element order, so the same polygons in a different order
        // change this hash.
        result = result * 31 + polygons.hashCode();
        result = result * 31 + description.hashCode();
        // The int counts are added directly as their own hash values.
        result = result * 31 + eventsCount;
        result = result * 31 + assetsCount;
        result = result * 31 + created.hashCode();
        result = result * 31 + createdBy.hashCode();
        result = result * 31 + modified.hashCode();
        result = result * 31 + timeZone.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofenceDetails)) return false;

        GeofenceDetails that = (GeofenceDetails) other;
        if (!u3_2.z(this.id, that.id)) return false;
        if (!u3_2.z(this.organisationId, that.organisationId)) return false;
        if (!u3_2.z(this.name, that.name)) return false;
        if (!u3_2.z(this.polygons, that.polygons)) return false;
        if (!u3_2.z(this.description, that.description)) return false;
        if (this.eventsCount != that.eventsCount) return false;
        if (this.assetsCount != that.assetsCount) return false;
        if (!u3_2.z(this.created, that.created)) return false;
        if (!u3_2.z(this.createdBy, that.createdBy)) return false;
        if (!u3_2.z(this.modified, that.modified)) return false;
        if (!u3_2.z(this.timeZone, that.timeZone)) return false;
        return true;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel needs a special contents flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        u3_2.I("out", out);
        out.writeString(id);
        out.writeString(organisationId);
        out.writeString(name);
        // The count is written first so the reader knows how many polygon records follow; an empty
        // list writes 0 and no polygon data.
        out.writeInt(polygons.size());
        for (GeofencePolygon p : polygons) {
            p.writeToParcel(out, flags);
        }
        out.writeString(description);
        out.writeInt(eventsCount);
        out.writeInt(assetsCount);
        // Instants are written as Serializable objects and come back through readSerializable with
        // a cast.
        out.writeSerializable(created);
        out.writeString(createdBy);
        out.writeSerializable(modified);
        out.writeString(timeZone);
    }

    /**
     * Android looks up this static CREATOR field to rebuild GeofenceDetails objects from a parcel.
     */
    public static final Parcelable.Creator<GeofenceDetails> CREATOR = new GeofenceDetails.Creator();

    public static final class Creator implements Parcelable.Creator<GeofenceDetails> {
        @Override
        public GeofenceDetails createFromParcel(Parcel source) {
            u3_2.I("parcel", source);
            String id = source.readString();
            String organisationId = source.readString();
            String name = source.readString();
            // The loop runs exactly numberOfPolygons times, and each call consumes one polygon's
            // count and points from the parcel.
            int numberOfPolygons = source.readInt();
            List<GeofencePolygon> polygons = new ArrayList<>(numberOfPolygons);
            for (int i = 0; i != numberOfPolygons; ++i) {
                polygons.add(GeofencePolygon.CREATOR.createFromParcel(source));
            }
            String description = source.readString();
            int eventsCount = source.readInt();
            int assetsCount = source.readInt();
            // The cast relies on the value at this position having been written as an Instant,
            // which is what writeToParcel does.
            Instant created = (Instant) source.readSerializable();
            String createdBy = source.readString();
            Instant modified = (Instant) source.readSerializable();
            String timeZone = source.readString();
            // Rebuilding through the constructor sends the read values through the same u3_2.I
            // calls as a freshly built instance.
            GeofenceDetails model = new GeofenceDetails(id, organisationId,
                    name, polygons, description, eventsCount, assetsCount,
                    created, createdBy, modified, timeZone);
            return model;
        }

        @Override
        public GeofenceDetails[] newArray(int size) {
            return new GeofenceDetails[size];
        }
    }
}
