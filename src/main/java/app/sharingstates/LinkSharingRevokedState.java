package app.sharingstates;

import app.locationsharing.LinkListState;

/** Link list state: the links were revoked. */
public final class LinkSharingRevokedState implements LinkListState {
    public static final LinkSharingRevokedState INSTANCE = new LinkSharingRevokedState();

    /**
     * With a private constructor, INSTANCE is the only value this state ever has.
     */
    private LinkSharingRevokedState() {
    }
}
