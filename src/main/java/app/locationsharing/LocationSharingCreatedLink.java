/*
 * Value holding a created share link's URL and fleet ID, both nullable, with equality and hashing
 * over both fields. ShareLinkContinuation reads it to build the share intent.
 */
package app.locationsharing;

import app.ui.ComposeUtilsKt;

import com.ibm.icu.impl.u3_2;

public final class LocationSharingCreatedLink {

    public final String url;

    public final String fleetId;

    public LocationSharingCreatedLink(String url, String fleetId) {
        this.url = url;
        this.fleetId = fleetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSharingCreatedLink)) {
            return false;
        }
        LocationSharingCreatedLink locationSharingCreatedLink = (LocationSharingCreatedLink) obj;
        return u3_2.z(this.url, locationSharingCreatedLink.url) && u3_2.z(this.fleetId, locationSharingCreatedLink.fleetId);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // Null fields hash as 0, so url null with fleetId "a" gives 0 × 31 + "a".hashCode() = 97.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        String fleetId = this.fleetId;
        return hash + (fleetId != null ? fleetId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as LocationSharingCreatedLink(url=..., fleetId=...), with the closing part
        // appended by ComposeUtilsKt.appendStringAndClose.
        return ComposeUtilsKt.appendStringAndClose(new StringBuilder("LocationSharingCreatedLink(url=").append(this.url).append(", fleetId="), this.fleetId, ")");
    }
}
