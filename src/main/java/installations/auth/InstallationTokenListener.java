package installations.auth;

import l8.k_2;

public final class InstallationTokenListener implements PersistenceListener {
    public final k_2 completionSource;

    public InstallationTokenListener(k_2 taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // installations.auth.PersistenceListener
    public boolean onException(Exception exc) {
        // Exceptions are never consumed by this listener.
        return false;
    }

    @Override // installations.auth.PersistenceListener
    public boolean onStateReceived(com.google.firebase.installations.local.PersistedInstallationEntry entry) {
        // Only these three states complete the source, with the installation id. Any other state returns false
        // and leaves it pending.
        if (!(entry.isUnregistered() || entry.isRegistered() || entry.isErrored())) {
            return false;
        }
        this.completionSource.d(entry.getFirebaseInstallationId());
        return true;
    }
}
