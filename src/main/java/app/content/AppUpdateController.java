package app.content;

import coroutines.Continuation;

/**
 * Checks for and starts an app update within a coroutine scope.
 */
public interface AppUpdateController {
    Object run(k4.t_2 coroutineScope, Continuation continuation);

    void launch(AppUpdateState appUpdateState, androidx.activity.result.c_2 contract);

    void dismiss();
}
