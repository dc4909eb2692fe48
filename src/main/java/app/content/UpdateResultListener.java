package app.content;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.ibm.icu.impl.u3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Resumes a coroutine with whether an update flow was started when the update-info task completes.
 */
public final class UpdateResultListener implements OnCompleteListener {
    public final Continuation continuation;
    public final Function0 callback;
    public final int requestCode;

    public UpdateResultListener(SafeContinuation continuation, Function0 callback, int requestCode) {
        this.continuation = continuation;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onComplete(Task task) {
        u3_2.I("task", task);

        boolean successful = task.isSuccessful();
        Continuation continuation = this.continuation;
        boolean started = false;

        // A failed task or null result resumes with false.
        if (successful) {
            AppUpdateInfo result = (AppUpdateInfo) task.getResult();
            if (result == null) {
                continuation.resumeWith(Boolean.FALSE);
                return;
            }

            // When result.b is 11 the callback runs instead of starting a flow, and the resume
            // value stays false.
            if (result.b == 11) {
                callback.invoke();
            } else if (result.a == 2) {
                // Both required flags are set, so b is always 3 and the throw below is never
                // reached.
                byte b = ((byte) ((byte) (0 | 1) | 2));
                if (b != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((b & 1) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((b & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                // True only when result.a returns non-null for this request code.
                started = result.a(new o9.m_2(this.requestCode, false)) != null;
            }
        }

        // Resumed exactly once on every path that does not throw.
        continuation.resumeWith(started);
    }
}
