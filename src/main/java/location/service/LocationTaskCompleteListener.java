/*
 * Forwards the outcome of a finished Task into a TaskCompletionSource. On success the result is
 * passed on as a Location; on failure the task's exception is passed on.
 */
package location.service;

import android.location.Location;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class LocationTaskCompleteListener implements Continuation {
    public final TaskCompletionSource completionSource;

    public LocationTaskCompleteListener(TaskCompletionSource taskCompletionSource) {
        com.ibm.icu.impl.l_2.y(taskCompletionSource);
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object h(Task task) {
        boolean successful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (successful) {
            taskCompletionSource.d((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception stops here with NullPointerException instead
            // of reaching the source.
            exception.getClass();
            taskCompletionSource.c(exception);
        }
        return null;
    }
}
