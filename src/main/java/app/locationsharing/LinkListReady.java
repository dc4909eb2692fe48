/*
 * Immutable link-list state for a non-empty list of links, with value equality over all three
 * fields.
 */
package app.locationsharing;

import support.DataClassSupport;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class LinkListReady implements LinkListState {

    public final List links;

    public final boolean isRevokeAllVisible;

    public final boolean hasNextPage;

    public LinkListReady(List links, boolean isRevokeAllVisible, boolean hasNextPage) {
        this.links = links;
        this.isRevokeAllVisible = isRevokeAllVisible;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkListReady)) {
            return false;
        }
        LinkListReady linkListReady = (LinkListReady) obj;
        return u3_2.z(this.links, linkListReady.links) && this.isRevokeAllVisible == linkListReady.isRevokeAllVisible && this.hasNextPage == linkListReady.hasNextPage;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((links hash × 31) + revoke flag) × 31 + next-page flag; a list
        // hash of 5 with true and false gives (155 + 1) × 31 + 0 = 4836.
        int hash = ((this.links.hashCode() * 31) + (this.isRevokeAllVisible ? 1 : 0)) * 31;
        return hash + (this.hasNextPage ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Renders as Ready(links=..., isRevokeAllVisible=..., hasNextPage=...), with the last
        // value and the closing parenthesis appended by DataClassSupport.finishWithBoolean.
        return DataClassSupport.finishWithBoolean(new StringBuilder("Ready(links=").append(this.links).append(", isRevokeAllVisible=").append(this.isRevokeAllVisible)
                .append(", hasNextPage="), this.hasNextPage, ")");
    }
}
