/*
 * Immutable state for one shared location link, with equality, hashing and toString over all five
 * fields. LinkListContinuation reads isRevocable to set LinkListReady's isRevokeAllVisible.
 */
package app.locationsharing;

import support.DataClassSupport;

import com.ibm.icu.impl.u3_2;

public final class LocationSharingLinkState {

    public final String linkId;

    public final String url;

    public final String created;

    public final String expires;

    public final boolean isRevocable;

    public LocationSharingLinkState(String id, String url, String created, String expires, boolean isRevocable) {
        // Only id and url go through u3_2.I; hashCode calls linkId.hashCode() directly, so it
        // relies on linkId being non-null.
        u3_2.I("id", id);
        u3_2.I("url", url);
        this.linkId = id;
        this.url = url;
        this.created = created;
        this.expires = expires;
        this.isRevocable = isRevocable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSharingLinkState)) {
            return false;
        }
        LocationSharingLinkState locationSharingLinkState = (LocationSharingLinkState) obj;
        return u3_2.z(this.linkId, locationSharingLinkState.linkId) && u3_2.z(this.url, locationSharingLinkState.url) && u3_2.z(this.created, locationSharingLinkState.created) && u3_2.z(this.expires, locationSharingLinkState.expires) && this.isRevocable == locationSharingLinkState.isRevocable;
    }

    @Override
    public final int hashCode() {
        // The hash starts from linkId's hash × 31, folds in url, created and expires in that order
        // through DataClassSupport.hashWithString with multiplier 31, and adds 1 for a revocable
        // link.
        int urlHash = DataClassSupport.hashWithString(this.url, this.linkId.hashCode() * 31, 31);
        int createdHash = DataClassSupport.hashWithString(this.created, urlHash, 31);
        int expiresHash = DataClassSupport.hashWithString(this.expires, createdHash, 31);
        return expiresHash + (this.isRevocable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // linkId is printed under the label id, matching the constructor parameter name rather
        // than the field name.
        return DataClassSupport.finishWithBoolean(new StringBuilder("LocationSharingLinkState(id=").append(this.linkId).append(", url=").append(this.url)
                .append(", created=").append(this.created).append(", expires=").append(this.expires).append(", isRevocable="), this.isRevocable, ")");
    }
}
