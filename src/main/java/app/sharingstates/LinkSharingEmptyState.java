package app.sharingstates;

import app.locationsharing.LinkListState;

/** Link list state: there are no links. */
public final class LinkSharingEmptyState implements LinkListState {
    public static final LinkSharingEmptyState INSTANCE = new LinkSharingEmptyState();

    /**
     * INSTANCE is the only instance; checking for this state can use reference equality.
     */
    private LinkSharingEmptyState() {
    }
}
