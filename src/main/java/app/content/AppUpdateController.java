/*
 * Contract for checking for an app update, launching the update flow and dismissing the prompt.
 */
package app.content;

import kotlin.coroutines.Continuation;

public interface AppUpdateController {
    /**
     * Suspending check: takes a callback and a Continuation and returns an Object result.
     */
    Object run(kotlin.jvm.functions.Function0 coroutineScope, Continuation continuation);

    void launch(AppUpdateState appUpdateState, androidx.activity.result.ActivityResultLauncher contract);

    void dismiss();
}
