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
    public boolean onStateReceived(lb.a_2 entry) {
        // Only these three states complete the source, with entry.a. Any other state returns false
        // and leaves it pending.
        if (!((entry.b == lb.c_2.UNREGISTERED) || (entry.b == lb.c_2.REGISTERED) || (entry.b == lb.c_2.REGISTER_ERROR))) {
            return false;
        }
        this.completionSource.d(entry.a);
        return true;
    }
}
