/*
 * Completion listener for a Play Core AppUpdateInfo task. It resumes a Continuation with a Boolean
 * that says whether an update of the requested type can be started. A download that is already
 * complete is handed to a callback instead. Every path that returns normally resumes the
 * continuation once.
 */
package app.content;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.ibm.icu.impl.u3_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class UpdateResultListener implements OnCompleteListener<AppUpdateInfo> {
    public final Continuation continuation;
    public final Function0 callback;
    /**
     * Passed to AppUpdateOptions.newBuilder as the update type to test.
     */
    public final int requestCode;

    public UpdateResultListener(Continuation continuation, Function0 callback, int requestCode) {
        this.continuation = continuation;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        u3_2.I("task", task);

        // A failed task skips the checks below and resumes with false.
        boolean successful = task.isSuccessful();
        Continuation continuation = this.continuation;
        boolean started = false;

        if (successful) {
            AppUpdateInfo result = task.getResult();
            // A successful task with no result resumes early with false and returns, so the final
            // resume is not reached.
            if (result == null) {
                continuation.resumeWith(Boolean.FALSE);
                return;
            }

            // When the install status is 11 (downloaded) the callback runs instead of starting a
            // flow, and the resume value stays false.
            if (result.installStatus() == 11) {
                callback.invoke();
            } else if (result.updateAvailability() == 2) {
                // b works out to 3 (bit 1 for appUpdateType, bit 2 for allowAssetPackDeletion), so
                // both required properties count as set and no exception is thrown.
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
                // True only when an update of this request code's type is allowed.
                started = result.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(this.requestCode).setAllowAssetPackDeletion(false).build());
            }
        }

        // Resumes with a boxed Boolean.
        continuation.resumeWith(started);
    }
}
