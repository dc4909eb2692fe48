/*
 * Read-only view of a group entry, shared by GenericGroupListItem and ProductGroupListItem.
 */
package app.fleet.model;

public interface GroupListItem {
    String getId();

    String getTitle();

    int getTotalAssets();

    boolean hasChildGroups();
}
