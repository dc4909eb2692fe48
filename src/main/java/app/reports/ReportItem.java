package app.reports;

/**
 * The maintenance reports screen that a report row reports its download clicks to.
 */
public interface ReportItem {
}
