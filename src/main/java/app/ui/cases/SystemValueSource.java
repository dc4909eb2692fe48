package app.ui.cases;

/**
 * Supplies a single string value on demand.
 */
public interface SystemValueSource {
    String getSystemValue();
}
