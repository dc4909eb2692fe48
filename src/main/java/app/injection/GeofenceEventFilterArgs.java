/*
 * Holds the two string arguments, a geofence id and a name, that a navigation destination
 * receives, and builds them from either a Bundle or a SavedStateHandle. Both factories turn a
 * missing key into an empty string and reject a key that is present with a null value, so
 * instances built through them have non-null fields. Equality and hashing use both fields.
 */
package app.injection;

import android.os.Bundle;

import com.ibm.icu.impl.u3_2;

public final class GeofenceEventFilterArgs implements androidx.navigation.NavArgs {
    public final String geofenceId;
    
    public final String geofenceName;
    
    /**
     * Takes the values as given; non-null fields come from the factories, and hashCode depends on
     * them.
     */
    public GeofenceEventFilterArgs(String geofenceId, String geofenceName) {
        this.geofenceId = geofenceId;
        this.geofenceName = geofenceName;
    }
    
    public static final GeofenceEventFilterArgs fromBundle(Bundle bundle) {
        String geofenceId;
        String geofenceName;
        // Sets the class loader before any read, so unparcelling uses this class's loader.
        bundle.setClassLoader(GeofenceEventFilterArgs.class.getClassLoader());
        // For example, an empty Bundle gives "" for both fields, while a Bundle with geofenceId
        // put as null throws.
        if (!bundle.containsKey("geofenceId")) {
            geofenceId = "";
        } else {
            geofenceId = bundle.getString("geofenceId");
            if (geofenceId == null) {
                throw new IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("geofenceName")) {
            geofenceName = "";
        } else {
            geofenceName = bundle.getString("geofenceName");
            if (geofenceName == null) {
                throw new IllegalArgumentException("Argument \"geofenceName\" is marked as non-null but was passed a null value.");
            }
        }
        return new GeofenceEventFilterArgs(geofenceId, geofenceName);
    }

    /** The same arguments read from a view model's saved state, with the same checks. */
    public static final GeofenceEventFilterArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // Both values are read before either is checked; if both are null, the geofenceId error is
        // the one raised.
        String geofenceId = handle.contains("geofenceId") ? handle.get("geofenceId") : "";
        String geofenceName = handle.contains("geofenceName") ? handle.get("geofenceName") : "";
        if (geofenceId == null) {
            throw new IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value.");
        }
        if (geofenceName == null) {
            throw new IllegalArgumentException("Argument \"geofenceName\" is marked as non-null but was passed a null value.");
        }
        return new GeofenceEventFilterArgs(geofenceId, geofenceName);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("GeofenceEventFilterArgs(geofenceId=").append(this.geofenceId).append(", geofenceName=").append(this.geofenceName).append(")").toString();
    }
    
    @Override
    public final int hashCode() {
        // Example: geofenceId "a" (hash 97) with an empty geofenceName (hash 0) gives 97 * 31 + 0
        // = 3007.
        return this.geofenceId.hashCode() * 31 + this.geofenceName.hashCode();
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GeofenceEventFilterArgs)) {
            return false;
        } else {
            GeofenceEventFilterArgs geofenceEventFilterArgs = (GeofenceEventFilterArgs) object;
            if (!u3_2.z(this.geofenceId, geofenceEventFilterArgs.geofenceId)) {
                return false;
            } else if (!u3_2.z(this.geofenceName, geofenceEventFilterArgs.geofenceName)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
