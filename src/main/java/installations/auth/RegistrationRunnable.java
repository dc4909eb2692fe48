/*
 * Runs one of two paths on an installations object, chosen by action. Action 0 hands off directly
 * to b(forceRefresh). Any other value reads the persisted entry under locks, then registers or
 * refreshes it depending on its status. The result is passed to g, and then one outcome is
 * reported: k for a failure, or l for a usable entry.
 */
package installations.auth;

import java.io.IOException;

public final class RegistrationRunnable implements Runnable {
    public final int action;
    public final e_2 installations;
    public final boolean forceRefresh;

    public RegistrationRunnable(e_2 installations, boolean forceRefresh, int action) {
        this.action = action;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                e_2 installations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                Object lock = e_2.l;
                installations.b(forceRefresh);
                return;
            }
            default: {
                e_2 installations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                Object lock = e_2.l;
                lb.a_2 entry;
                // Read the persisted entry while holding both the in-process and cross-process locks
                synchronized (e_2.l) {
                    fa.f_2 app = installations.a;
                    app.a();
                    // c may return null, which is why the finally block checks processLock before
                    // calling m().
                    aa.e_2 processLock = aa.e_2.c(app.a);
                    try {
                        // The finally block runs m() even if l() throws, so the process lock is
                        // not left held.
                        entry = installations.c.l();
                    } finally {
                        if (processLock != null) {
                            processLock.m();
                        }
                    }
                }
                lb.c_2 registerError;
                int flag;
                lb.a_2 updated;
                try {
                    registerError = lb.c_2.REGISTER_ERROR;
                    lb.c_2 status = entry.b;
                    flag = 1;
                    // REGISTER_ERROR and UNREGISTERED entries go to j. Any other status goes to c,
                    // but only when forced or when the token expires within the buffer; otherwise
                    // the method returns without calling g, k or l.
                    if ((status == registerError ? 1 : 0) == 0 && (status == lb.c_2.UNREGISTERED ? 1 : 0) == 0) {
                        if (!forceRefresh && !installations.d.isTokenExpiringSoon(entry)) {
                            return;
                        }
                        updated = installations.c(entry);
                    } else {
                        updated = installations.j(entry);
                    }
                } catch (FirebaseInstallationsException exception) {
                    // A failure from c or j goes to k, and g is never reached.
                    installations.k(exception);
                    return;
                }
                // g receives the updated entry before m, k or l is called for it.
                installations.g(updated);
                lb.c_2 registered = lb.c_2.REGISTERED;
                // Only a REGISTERED result passes its field a to m.
                if ((updated.b == registered ? 1 : 0) != 0) {
                    installations.m(updated.a);
                }
                lb.c_2 status = updated.b;
                if ((status == registerError ? 1 : 0) != 0) {
                    installations.k(new FirebaseInstallationsException());
                } else if ((status != lb.c_2.NOT_GENERATED && status != lb.c_2.ATTEMPT_MIGRATION ? 0 : flag) != 0) {
                    installations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    // Reached for every status other than REGISTER_ERROR, NOT_GENERATED and
                    // ATTEMPT_MIGRATION.
                    installations.l(updated);
                }
                return;
            }
        }
    }
}
