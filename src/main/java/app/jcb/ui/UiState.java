package app.jcb.ui;

/**
 * State of a screen section: loading, empty or ready.
 */
public interface UiState {
}
