/*
 * Packages one location-service operation, chosen by opType, together with its request and target.
 * run executes it against a connected client, passing a TaskCompletionSource that receives the
 * outcome. Types 0 and 1 send an activity transition or activity recognition request plus a
 * PendingIntent in one binder transaction. Type 2 asks for location updates delivered to a
 * PendingIntent, and any other value treats the request as a CurrentLocationRequest. Type 2 and
 * the default path check the service's advertised features and fall back to an older call when the
 * needed entry is missing. The class also acts as a listener registration whose task is a
 * CallbackHolder.
 */
package location.service;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.flow2.DateFormatter;
import app.injection.ErrorLogger;
import binder.RemoteTransaction;
import client.CancelToken;
import client.ClientHandle;
import client.ServiceClient;
import client.ServiceConstants;
import com.google.android.gms.common.Feature;
import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import common.lifecycle.CallbackHolder;
import common.lifecycle.RemoteOperation;
import common.lifecycle.StatusResultCallback;
import tasks.TaskCompletionSource;

public final class LocationRequestCallback implements RemoteOperation, ListenerRegistration {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value takes the
     * default branch.
     */
    public final int opType;
    /**
     * Holds the PendingIntent for types 0 to 2. cancel casts it to TaskCompletionSource, so cancel
     * fits only instances built by the holder constructor.
     */
    public final Object target;
    /**
     * The concrete type depends on opType; getTask casts this field to CallbackHolder.
     */
    public final Object request;

    /**
     * Builds type 2, which sends location updates to the given PendingIntent.
     */
    public LocationRequestCallback(LocationRequest locationRequest, PendingIntent pendingIntent) {
        this.opType = 2;
        this.target = pendingIntent;
        this.request = locationRequest;
    }

    @Override
    public final void run(ClientHandle clientHandle, Object obj) {
        switch (opType) {
            case 0: {
                ActivityTransitionRequest activityTransitionRequest = (ActivityTransitionRequest) request;
                PendingIntent pendingIntent = (PendingIntent) target;
                ServiceClient client = (ProxyClient) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                // The listener passes a Location result or the failure's exception on to
                // taskCompletionSource once StatusResultCallback reports back.
                LocationTaskCompleteListener locationTaskCompleteListener = new LocationTaskCompleteListener(taskCompletionSource);
                com.ibm.icu.impl.l_2.A(activityTransitionRequest, "activityTransitionRequest must be specified.");
                com.ibm.icu.impl.l_2.A(pendingIntent, "PendingIntent must be specified.");
                StatusResultCallback statusCallback = new StatusResultCallback(locationTaskCompleteListener);
                RemoteTransaction transaction = (ServiceProxy) client.getService();
                // The request, the PendingIntent and then the callback binder are written in this
                // order, which fixes the argument layout of the call.
                Parcel parcel = transaction.obtainParcel();
                AuthResult.writeParcelable(parcel, activityTransitionRequest);
                AuthResult.writeParcelable(parcel, pendingIntent);
                AuthResult.writeBinder(parcel, statusCallback);
                transaction.transact(parcel, 72);
                return;
            }
            case 1: {
                ActivityRecognitionRequest activityRecognitionRequest = (ActivityRecognitionRequest) request;
                PendingIntent pendingIntent = (PendingIntent) target;
                ServiceClient client = (ProxyClient) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                LocationTaskCompleteListener locationTaskCompleteListener = new LocationTaskCompleteListener(taskCompletionSource);
                com.ibm.icu.impl.l_2.A(activityRecognitionRequest, "ActivityRecognitionRequest can't be null.");
                com.ibm.icu.impl.l_2.A(pendingIntent, "PendingIntent must be specified.");
                StatusResultCallback statusCallback = new StatusResultCallback(locationTaskCompleteListener);
                RemoteTransaction transaction = (ServiceProxy) client.getService();
                Parcel parcel = transaction.obtainParcel();
                AuthResult.writeParcelable(parcel, activityRecognitionRequest);
                AuthResult.writeParcelable(parcel, pendingIntent);
                AuthResult.writeBinder(parcel, statusCallback);
                // Type 1 matches type 0 except for the request type, the check message and the
                // transaction code.
                transaction.transact(parcel, 70);
                return;
            }
            case 2: {
                PendingIntent pendingIntent = (PendingIntent) target;
                LocationRequest locationRequest = (LocationRequest) request;
                ServiceClient client = (CaseDetailsCollector) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                // A null feature list counts as lacking the callback-capable call.
                Feature[] features = client.getFeatures();
                boolean hasCallbackFeature = true;
                if (features != null) {
                    Feature feature = null;
                    for (Feature candidate : features) {
                        if ("location_updates_with_callback".equals(candidate.a)) {
                            feature = candidate;
                            break;
                        }
                    }
                    // The callback form is used only when a location_updates_with_callback entry
                    // exists and its h() value is at least 1.
                    if (feature == null || feature.h() < 1L) {
                        hasCallbackFeature = false;
                    }
                } else {
                    hasCallbackFeature = false;
                }
                if (hasCallbackFeature) {
                    ((ServiceProxy) client.getService()).requestLocationUpdates(
                            new LocationReceiver(3, null, null, pendingIntent, null, null),
                            locationRequest,
                            new AuthOutcome(null, taskCompletionSource));
                } else {
                    // Older services only accept the wrapped request form.
                    ServiceProxy serviceProxy = (ServiceProxy) client.getService();
                    // Copies the request into a builder, applies c(null), and wraps the rebuilt
                    // request for the older updateLocationRequest call.
                    com.google.android.gms.location.k_2 builder = new com.google.android.gms.location.k_2(locationRequest);
                    builder.c(null);
                    LocationRequestWrapper wrapper = LocationRequestWrapper.wrap(builder.a());
                    TaskStatusCallback statusCallback = new TaskStatusCallback(null, taskCompletionSource);
                    // The last argument is built from the text "PendingIntent@" and the
                    // PendingIntent's hashCode.
                    serviceProxy.updateLocationRequest(new ResolutionRequest(1, wrapper, null, null, pendingIntent, statusCallback,
                            ErrorLogger.concat("PendingIntent@", pendingIntent.hashCode())));
                }
                return;
            }
            default: {
                CurrentLocationRequest currentLocationRequest = (CurrentLocationRequest) request;
                DateFormatter.checkNotNull(target);
                CaseDetailsCollector client = (CaseDetailsCollector) clientHandle;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                Feature[] features = client.getFeatures();
                boolean hasCurrentLocationFeature;
                if (features != null) {
                    Feature feature = null;
                    for (Feature candidate : features) {
                        if ("get_current_location".equals(candidate.a)) {
                            feature = candidate;
                            break;
                        }
                    }
                    // The direct call requires a get_current_location entry whose h() value is at
                    // least 2, which is stricter than the threshold of 1 used for updates.
                    hasCurrentLocationFeature = feature != null && feature.h() >= 2L;
                } else {
                    hasCurrentLocationFeature = false;
                }
                if (hasCurrentLocationFeature) {
                    RemoteTransaction transaction = (ServiceProxy) client.getService();
                    ListenerCallback listenerCallback = new ListenerCallback(taskCompletionSource);
                    Parcel parcel = transaction.obtainParcel();
                    AuthResult.writeParcelable(parcel, currentLocationRequest);
                    AuthResult.writeBinder(parcel, listenerCallback);
                    // Unlike the other branches, this call waits for a reply parcel, and a binder
                    // is read back from that reply.
                    Parcel reply = transaction.transactWithReply(parcel, 87);
                    IBinder binder = reply.readStrongBinder();
                    int version = ServiceConstants.VERSION;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                        if (localInterface instanceof CancelToken) {
                            CancelToken cancelToken = (CancelToken) localInterface;
                        }
                    }
                    // The reply parcel is recycled once the binder has been read from it.
                    reply.recycle();
                } else {
                    // Fall back to a single-update location request.
                    CallbackHolder holder = com.ibm.icu.impl.l_2.R(new CurrentLocationListener(client, taskCompletionSource),
                            "GetCurrentLocation", GetCurrentLocationFactory.INSTANCE);
                    // Throws NullPointerException if the holder has no key, before any request is
                    // sent.
                    holder.key.getClass();
                    // This type 5 instance registers the listener holder, and its cancel calls
                    // d(null) on taskCompletionSource.
                    LocationRequestCallback registration = new LocationRequestCallback(holder, taskCompletionSource);
                    TaskCompletionSource updatesCompletion = new TaskCompletionSource();
                    // The builder starts from the request's d value with c set to 0. The remaining
                    // fields are copied from the CurrentLocationRequest, and both time limits are
                    // checked first.
                    com.google.android.gms.location.k_2 builder = new com.google.android.gms.location.k_2(currentLocationRequest.d);
                    builder.c = 0L;
                    long durationMillis = currentLocationRequest.e;
                    // durationMillis must be positive, so a value of 0 or below fails here before
                    // anything is sent.
                    com.ibm.icu.impl.l_2.r("durationMillis must be greater than 0", durationMillis > 0L);
                    builder.e = durationMillis;
                    builder.b(currentLocationRequest.c);
                    long maxUpdateAgeMillis = currentLocationRequest.a;
                    // Passes for any value of -1 or more: -1 and 0 both pass, while -2 fails.
                    com.ibm.icu.impl.l_2.r("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                            maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L);
                    builder.i = maxUpdateAgeMillis;
                    builder.m = currentLocationRequest.f;
                    builder.d(currentLocationRequest.g);
                    builder.h = true;
                    builder.c(currentLocationRequest.i);
                    builder.n = currentLocationRequest.j;
                    client.requestCurrentLocation(registration, builder.a(), updatesCompletion);
                    // taskCompletionSource is not completed directly here; it is reached only
                    // through the listener attached to the updates task.
                    updatesCompletion.a.addOnCompleteListener(new SearchResultList(taskCompletionSource));
                }
                return;
            }
        }
    }

    public LocationRequestCallback(Object request, int opType, Object target) {
        this.opType = opType;
        this.request = request;
        this.target = target;
    }

    public LocationRequestCallback(CallbackHolder holder, TaskCompletionSource taskCompletionSource) {
        this.opType = 5;
        this.request = holder;
        this.target = taskCompletionSource;
    }

    @Override
    public final CallbackHolder getTask() {
        // Valid only when request holds a CallbackHolder, as it does for the holder constructor.
        return (CallbackHolder) request;
    }

    @Override
    public final void setTask(CallbackHolder task) {
        // The holder is fixed at construction, so any attempt to replace it throws.
        throw new IllegalStateException();
    }

    @Override
    public final void cancel() {
        ((TaskCompletionSource) target).d(null);
    }
}
