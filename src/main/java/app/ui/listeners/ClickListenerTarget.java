package app.ui.listeners;

/**
 * The close-case dialog that the dialog's header and form report their clicks to.
 */
public interface ClickListenerTarget {
}
