package app.locationsharing;

/**
 * State of the share-link list on the location sharing screen: a placeholder or a ready list.
 */
public interface LinkListState {
}
