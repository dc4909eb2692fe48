/*
 * Holds the summary of one geofence returned by a search: its id, organisation, name and
 * description, all as strings. hashCode, toString and equals each work over all four fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

public final class GeofenceSearchItem {

    public final String id;
    public final String organisationId;
    public final String name;
    public final String description;

    public GeofenceSearchItem(String id, String organisationId, String name, String description) {
        u3_2.I("id", id);
        // The label passed for organisationId is organisation_id, the same spelling toString
        // prints, rather than the field name.
        u3_2.I("organisation_id", organisationId);
        u3_2.I("name", name);
        u3_2.I("description", description);
        this.id = id;
        this.organisationId = organisationId;
        this.name = name;
        this.description = description;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with a multiplier of 31. These are the
        // same fields equals compares, so equal items get equal hashes.
        int result = id.hashCode();
        result = result * 31 + organisationId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GeofenceSearchItem(id=" + id + ", organisation_id=" + organisationId + ", name=" + name + ", description=" + description + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofenceSearchItem)) return false;

        GeofenceSearchItem that = (GeofenceSearchItem) other;
        if (!u3_2.z(this.id, that.id)) return false;
        if (!u3_2.z(this.organisationId, that.organisationId)) return false;
        if (!u3_2.z(this.name, that.name)) return false;
        if (!u3_2.z(this.description, that.description)) return false;
        return true;
    }
}
