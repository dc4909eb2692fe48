/*
 * Collects one connection result per API key and completes a single task once every key has
 * reported. The constructor seeds a map with each client's key, and the number of distinct keys
 * sets how many recordResult calls must arrive. The call that brings the count to zero resolves
 * the task. It resolves with the message map when every result passed, or with an exception
 * carrying the result map when any did not.
 */
package common.lifecycle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Iterator;

import api.ApiAvailabilityException;
import api.KeyedApi;
import collection.ArrayMap;
import collection.KeySetView;
import tasks.TaskCompletionSource;

public final class ApiResultAggregator {
    public final ArrayMap errorMessages = new ArrayMap();
    public final TaskCompletionSource callback = new TaskCompletionSource();
    public boolean hasFailure = false;
    public final ArrayMap pendingByKey = new ArrayMap();
    public int remaining;

    public ApiResultAggregator(ArrayList clients) {
        final Iterator it = clients.iterator();
        while (it.hasNext()) {
            KeyedApi api = (KeyedApi) it.next();
            pendingByKey.put(api.getApiKey(), null);
        }
        // Counts distinct keys rather than clients, because put on an existing key overwrites it:
        // two clients sharing one key give remaining = 1.
        remaining = ((KeySetView) pendingByKey.keySet()).map.count;
    }

    public final void recordResult(ApiKey apiKey, ConnectionResult connectionResult, String message) {
        pendingByKey.put(apiKey, connectionResult);
        errorMessages.put(apiKey, message);
        remaining--;
        // hasFailure is never cleared, so a single result for which h() returns false makes the
        // whole batch fail even if later results pass.
        if (!connectionResult.h()) {
            hasFailure = true;
        }
        // Only the call that makes remaining exactly zero completes the task; with three keys, the
        // third recordResult call does it.
        if (remaining == 0) {
            boolean failed = hasFailure;
            TaskCompletionSource taskCompletionSource = callback;
            if (failed) {
                taskCompletionSource.setException(new ApiAvailabilityException(pendingByKey));
            } else {
                taskCompletionSource.setResult(errorMessages);
            }
        }
    }
}
