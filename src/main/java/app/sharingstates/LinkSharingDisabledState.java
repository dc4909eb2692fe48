package app.sharingstates;

import app.locationsharing.LinkListState;

/** Link list state: sharing is disabled. */
public final class LinkSharingDisabledState implements LinkListState {
    public static final LinkSharingDisabledState INSTANCE = new LinkSharingDisabledState();

    /**
     * The private constructor leaves INSTANCE as the only instance, so states compare by
     * reference.
     */
    private LinkSharingDisabledState() {
    }
}
