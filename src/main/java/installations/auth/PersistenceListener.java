/*
 * Callback pair for persisted installation state: one method for an exception and one for each
 * state seen. Each returns whether the listener took the event.
 */
package installations.auth;

public interface PersistenceListener {
    boolean onException(Exception exc);

    boolean onStateReceived(com.google.firebase.installations.local.PersistedInstallationEntry entry);
}
