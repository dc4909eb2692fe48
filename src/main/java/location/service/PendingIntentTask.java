/*
 * Runs one PendingIntent-only operation against the location service, selected by opType, and
 * reports through the TaskCompletionSource passed to run. Types 0 and 1 send the intent with a
 * status callback, whose outcome reaches the source through LocationTaskCompleteListener. Type 2
 * uses a callback-capable call when the service advertises location_updates_with_callback, and
 * otherwise falls back to a kind-2 ResolutionRequest. Any other type sends the intent with no
 * reply callback and calls b(null) on the source straight after.
 */
package location.service;

import android.app.PendingIntent;
import android.os.Parcel;
import binder.RemoteTransaction;
import client.ClientHandle;
import client.ServiceClient;
import com.google.android.gms.common.Feature;
import common.lifecycle.RemoteOperation;
import common.lifecycle.StatusResultCallback;
import tasks.TaskCompletionSource;

public final class PendingIntentTask implements RemoteOperation {
    public final int opType;

    public final PendingIntent pendingIntent;

    @Override
    public final void run(ClientHandle clientHandle, Object obj) {
        PendingIntent pendingIntent = this.pendingIntent;
        // Values 0, 1 and 2 have their own branches; any other value takes the default branch.
        switch (opType) {
            case 0: {
                ServiceClient proxyClient = (ProxyClient) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                LocationTaskCompleteListener locationTaskCompleteListener = new LocationTaskCompleteListener(taskCompletionSource);
                // Only type 0 checks the intent up front, while type 1 writes it as given.
                com.ibm.icu.impl.l_2.A(pendingIntent, "PendingIntent must be specified.");
                StatusResultCallback statusCallback = new StatusResultCallback(locationTaskCompleteListener);
                RemoteTransaction transaction = (ServiceProxy) proxyClient.getService();
                Parcel parcel = transaction.obtainParcel();
                AuthResult.writeParcelable(parcel, pendingIntent);
                AuthResult.writeBinder(parcel, statusCallback);
                transaction.transact(parcel, 69);
                return;
            }
            case 1: {
                ServiceClient proxyClient = (ProxyClient) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                LocationTaskCompleteListener locationTaskCompleteListener = new LocationTaskCompleteListener(taskCompletionSource);
                StatusResultCallback statusCallback = new StatusResultCallback(locationTaskCompleteListener);
                RemoteTransaction transaction = (ServiceProxy) proxyClient.getService();
                Parcel parcel = transaction.obtainParcel();
                AuthResult.writeParcelable(parcel, pendingIntent);
                AuthResult.writeBinder(parcel, statusCallback);
                transaction.transact(parcel, 73);
                return;
            }
            case 2: {
                ServiceClient caseDetailsCollector = (CaseDetailsCollector) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                Feature[] features = caseDetailsCollector.getFeatures();
                // Stays false when the service lists no features or lacks the entry, which selects
                // the older call below.
                boolean hasCallbackFeature = false;
                if (features != null) {
                    Feature feature = null;
                    for (Feature candidate : features) {
                        if ("location_updates_with_callback".equals(candidate.a)) {
                            feature = candidate;
                            break;
                        }
                    }
                    // Requires the entry's h() value to be at least 1, the same rule the update
                    // request in LocationRequestCallback uses.
                    if (feature != null && feature.h() >= 1L) {
                        hasCallbackFeature = true;
                    }
                }
                if (hasCallbackFeature) {
                    RemoteTransaction transaction = (ServiceProxy) caseDetailsCollector.getService();
                    LocationReceiver receiver = new LocationReceiver(3, null, null, pendingIntent, null, null);
                    AuthOutcome outcome = new AuthOutcome(null, taskCompletionSource);
                    Parcel parcel = transaction.obtainParcel();
                    AuthResult.writeParcelable(parcel, receiver);
                    AuthResult.writeBinder(parcel, outcome);
                    // The result reaches taskCompletionSource through the AuthOutcome binder
                    // written above, not through a direct call here.
                    transaction.transact(parcel, 89);
                } else {
                    ServiceProxy serviceProxy = (ServiceProxy) caseDetailsCollector.getService();
                    TaskStatusCallback statusCallback = new TaskStatusCallback(null, taskCompletionSource);
                    // The older path sends no request wrapper and no text tag, only the intent and
                    // a status callback on the source.
                    serviceProxy.updateLocationRequest(new ResolutionRequest(2, null, null, null, pendingIntent, statusCallback, null));
                }
                return;
            }
            default: {
                ServiceClient proxyClient = (ProxyClient) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                proxyClient.getClass();
                com.ibm.icu.impl.l_2.y(pendingIntent);
                RemoteTransaction transaction = (ServiceProxy) proxyClient.getService();
                Parcel parcel = transaction.obtainParcel();
                AuthResult.writeParcelable(parcel, pendingIntent);
                transaction.transact(parcel, 6);
                // No reply callback is written in this branch, so b(null) is called on the source
                // as soon as the transaction call returns, without waiting for the service.
                taskCompletionSource.b(null);
                return;
            }
        }
    }

    /**
     * opType picks the branch in run, and every branch uses pendingIntent.
     */
    public PendingIntentTask(int opType, PendingIntent pendingIntent) {
        this.opType = opType;
        this.pendingIntent = pendingIntent;
    }
}
