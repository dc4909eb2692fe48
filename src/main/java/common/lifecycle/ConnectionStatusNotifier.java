/*
 * Forwards availability changes to the connection manager's handler as message 1 carrying the
 * flag, so they are handled on that handler's thread rather than the caller's.
 */
package common.lifecycle;

import android.os.Handler;

public final class ConnectionStatusNotifier implements ConnectionListener {
    public final ConnectionManager manager;

    public ConnectionStatusNotifier(ConnectionManager googleApiManager) {
        this.manager = googleApiManager;
    }

    @Override
    public final void notifyAvailability(boolean available) {
        ConnectionManager googleApiManager = this.manager;
        Handler handler = googleApiManager.handler;
        // The flag is boxed because a message's obj slot holds an Object.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(available)));
    }
}
