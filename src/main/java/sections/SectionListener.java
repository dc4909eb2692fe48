package sections;

/**
 * A section of a list adapter (the more list's footer): how many rows it adds and when it stops
 * feeding an adapter.
 */
public interface SectionListener {
    int getItemCount();

    /**
     * Receives the adapter the section was feeding; it should stop notifying that adapter.
     */
    void unregisterObserver(StatusWithHint adapter);
}
