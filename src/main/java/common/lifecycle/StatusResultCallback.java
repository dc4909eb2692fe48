/*
 * Result callback that passes a Status to a task completion source, chosen by kind. Kind 0 takes
 * the source from a location listener, and kind 1 uses a source given directly. Both paths call N
 * with the status, a null result and that source.
 */
package common.lifecycle;

import com.google.android.gms.common.api.Status;

import location.service.LocationTaskCompleteListener;

import tasks.TaskCompletionSource;

public final class StatusResultCallback extends BaseStatusCallback {
    public final int kind;
    public final Object target;

    public StatusResultCallback(LocationTaskCompleteListener listener) {
        this.kind = 0;
        this.target = listener;
    }

    @Override
    public final void onResult(Status status) {
        final Object target = this.target;
        switch (kind) {
            case 0:
                LocationTaskCompleteListener listener = (LocationTaskCompleteListener) target;
                // getClass() makes a null listener fail with NullPointerException before its
                // completion source is read.
                listener.getClass();
                kotlinx.coroutines.f0_2.N(status, null, listener.completionSource);
                return;
            default:
                final TaskCompletionSource source = (TaskCompletionSource) target;
                kotlinx.coroutines.f0_2.N(status, null, source);
                return;
        }
    }

    /**
     * Kind 1 sends the status straight to the given source, without going through a listener.
     */
    public StatusResultCallback(TaskCompletionSource source) {
        this.kind = 1;
        this.target = source;
    }
}
