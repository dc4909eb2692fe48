/*
 * Two shared marker states for an empty link list, told apart by identity alone.
 */
package app.locationsharing;

public final class LinkListPlaceholder implements LinkListState {

    public static final LinkListPlaceholder emptyLinkList = new LinkListPlaceholder();

    public static final LinkListPlaceholder flaggedEmptyLinkList = new LinkListPlaceholder();
}
