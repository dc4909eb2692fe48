package app.sharingstates;

import app.locationsharing.LinkListState;

import java.util.List;

/** Link list state: the active links, and whether any of them may be revoked. */
public final class LinkSharingActiveState implements LinkListState {
    /**
     * A raw List, so the type of its elements is not checked at compile time.
     */
    public final List links;
    public final boolean revocable;

    public LinkSharingActiveState(List links, boolean revocable) {
        this.links = links;
        this.revocable = revocable;
    }
}
