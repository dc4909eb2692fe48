/*
 * Sends the stored PendingIntent and request to the location service in a single binder
 * transaction. A StatusResultCallback built on the caller's TaskCompletionSource serves as the
 * reply channel.
 */
package location.service;

import android.app.PendingIntent;
import android.os.Parcel;
import binder.RemoteTransaction;
import client.ClientHandle;
import client.ServiceClient;
import common.lifecycle.RemoteOperation;
import common.lifecycle.StatusResultCallback;
import tasks.TaskCompletionSource;

public final class PendingIntentRequestTask implements RemoteOperation {
    public final PendingIntent pendingIntent;
    public final com.google.android.gms.location.m_2 request;

    /**
     * locationManager is not stored; only the intent and the request are kept for run.
     */
    public PendingIntentRequestTask(LocationClient locationManager, PendingIntent pendingIntent, com.google.android.gms.location.m_2 request) {
        this.pendingIntent = pendingIntent;
        this.request = request;
    }

    @Override
    public final void run(ClientHandle clientHandle, Object obj) {
        ServiceClient proxyClient = (ProxyClient) clientHandle;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
        // Unlike the PendingIntent-only operations, the source goes to the callback directly with
        // no LocationTaskCompleteListener, so its result is not cast to Location.
        StatusResultCallback statusCallback = new StatusResultCallback(taskCompletionSource);
        RemoteTransaction transaction = (ServiceProxy) proxyClient.getService();
        Parcel parcel = transaction.obtainParcel();
        AuthResult.writeParcelable(parcel, this.pendingIntent);
        AuthResult.writeParcelable(parcel, this.request);
        AuthResult.writeBinder(parcel, statusCallback);
        transaction.transact(parcel, 79);
    }
}
