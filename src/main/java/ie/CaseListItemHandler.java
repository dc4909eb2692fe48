package ie;

/**
 * The screen that a case list row reports to: the case list fragment, which opens the tapped
 * case's details.
 */
public interface CaseListItemHandler {
}
