/*
 * Sends a mock Location to the location service, picking the call by the features the connected
 * service advertises. If set_mock_location_with_callback has an h() value of 1 or above, the
 * location goes out with an AuthOutcome binder that carries the result to the
 * TaskCompletionSource. Otherwise the location is sent alone and b(null) is called on the source
 * right after the send. The class also implements ValueCallback.
 */
package location.service;

import android.location.Location;
import android.os.Parcel;
import app.injection.ErrorLogger;
import binder.RemoteTransaction;
import client.ClientHandle;
import client.ServiceClient;
import com.google.android.gms.common.Feature;
import common.lifecycle.RemoteOperation;
import common.lifecycle.ValueCallback;
import tasks.TaskCompletionSource;

public final class SetMockLocationTask implements RemoteOperation, ValueCallback {
    public final Location location;

    public SetMockLocationTask(Location location) {
        this.location = location;
    }

    @Override
    public final void run(ClientHandle clientHandle, Object obj) {
        ServiceClient caseDetailsCollector = (CaseDetailsCollector) clientHandle;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
        Feature[] features = caseDetailsCollector.getFeatures();
        // A null feature list and a missing entry both leave this false and fall through to the
        // older call.
        boolean hasCallbackFeature = false;
        if (features != null) {
            Feature feature = null;
            for (Feature candidate : features) {
                if ("set_mock_location_with_callback".equals(candidate.a)) {
                    feature = candidate;
                    break;
                }
            }
            if (feature != null && feature.h() >= 1L) {
                hasCallbackFeature = true;
            }
        }
        Location location = this.location;
        if (hasCallbackFeature) {
            RemoteTransaction transaction = (ServiceProxy) caseDetailsCollector.getService();
            AuthOutcome outcome = new AuthOutcome(null, taskCompletionSource);
            Parcel parcel = transaction.obtainParcel();
            AuthResult.writeParcelable(parcel, location);
            AuthResult.writeBinder(parcel, outcome);
            transaction.transact(parcel, 85);
        } else {
            RemoteTransaction transaction = (ServiceProxy) caseDetailsCollector.getService();
            Parcel parcel = transaction.obtainParcel();
            AuthResult.writeParcelable(parcel, location);
            transaction.transact(parcel, 13);
            // The older call has no reply binder, so the source is handled here right after
            // sending instead of by the service.
            taskCompletionSource.b(null);
        }
    }

    /**
     * flags is ignored, so this builds the same state as the one-argument constructor.
     */
    public SetMockLocationTask(Location location, int flags) {
        this.location = location;
    }

    @Override
    public final void accept(Object obj) {
        ErrorLogger.checkNotNull(obj);
        throw null;
    }

    @Override
    public final void onFailed() {
    }
}
