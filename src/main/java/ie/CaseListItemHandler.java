package ie;

/**
 * The screen that a case list row reports to: the case list fragment, which opens the tapped
 * case's details.
 */
public interface CaseListItemHandler {
    /** A tap on the row at position showing item. */
    void onItemClick(int position, android.view.View view, Object item);
}
