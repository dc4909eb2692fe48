/*
 * Lifecycle callback that links a set of pending callbacks to a connection manager. It registers
 * itself with its lifecycle provider under a fixed tag as soon as it is built. LifecycleFragment
 * calls h on start and f on resume, and either one asks the manager to schedule this helper when
 * callbacks are pending. On stop, i detaches the helper as the manager's current one under the
 * shared lock. Cancel and failure events go to the manager.
 */
package common.lifecycle;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import collection.ArraySet;

public final class ConnectionlessHelper extends BaseConnectionlessHelper {
    public final ConnectionManager manager;
    public final ArraySet pendingCallbacks;

    public ConnectionlessHelper(LifecycleProvider lifecycleFragment, ConnectionManager googleApiManager, GoogleApiAvailability googleApiAvailability) {
        super(lifecycleFragment, googleApiAvailability);
        this.pendingCallbacks = new ArraySet(0);
        this.manager = googleApiManager;
        // Registration is the last constructor step, so the fields above are set before any
        // callback can arrive; on a LifecycleFragment a second helper with this tag throws
        // IllegalArgumentException.
        lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void f() {
        if (!this.pendingCallbacks.isEmpty()) {
            this.manager.schedule(this);
        }
    }

    @Override
    public final void h() {
        this.started = true;
        if (!this.pendingCallbacks.isEmpty()) {
            this.manager.schedule(this);
        }
    }

    @Override
    public final void i() {
        this.started = false;
        this.manager.getClass();
        // current is checked and cleared only under ConnectionManager.LOCK, and only when it is
        // still this helper, so stopping a helper that has been replaced leaves the manager's
        // current and pending alone.
        synchronized (ConnectionManager.LOCK) {
            if (this.manager.current == this) {
                this.manager.current = null;
                this.manager.pending.clear();
            }
        }
    }

    @Override
    public final void onCancel() {
        ConnectionManager googleApiManager = this.manager;
        Handler handler = googleApiManager.handler;
        // Cancellation is posted as message 3 to the manager's handler rather than handled on the
        // caller's thread.
        handler.sendMessage(handler.obtainMessage(3));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, int errorCode) {
        this.manager.notifyConnectionFailed(connectionResult, errorCode);
    }
}
