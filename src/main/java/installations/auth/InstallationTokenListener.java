package installations.auth;
public final class InstallationTokenListener implements PersistenceListener {
    public final com.google.android.gms.tasks.TaskCompletionSource completionSource;

    public InstallationTokenListener(com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // installations.auth.PersistenceListener
    public boolean onException(Exception exc) {
        // Exceptions are never consumed by this listener.
        return false;
    }

    @Override // installations.auth.PersistenceListener
    public boolean onStateReceived(com.google.firebase.installations.local.PersistedInstallationEntry entry) {
        // Only these three states complete the source, with entry.a. Any other state returns false
        // and leaves it pending.
        if (!((entry.b == com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus.UNREGISTERED) || (entry.b == com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus.REGISTERED) || (entry.b == com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus.REGISTER_ERROR))) {
            return false;
        }
        this.completionSource.d(entry.a);
        return true;
    }
}
