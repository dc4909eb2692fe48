/*
 * AppUpdateController that never offers an update.
 */
package app.content;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.util.AppUpdateStatus;

import kotlin.coroutines.Continuation;

public final class NoOpUpdateController implements AppUpdateController {
    @Override // app.content.AppUpdateController
    public Object run(kotlin.jvm.functions.Function0 coroutineScope, Continuation continuation) {
        return new AppUpdateState(AppUpdateStatus.HIDE, null);
    }

    @Override // app.content.AppUpdateController
    public void dismiss() {
    }

    @Override // app.content.AppUpdateController
    public void launch(AppUpdateState appUpdateState, androidx.activity.result.ActivityResultLauncher contract) {
        u3_2.I("contract", contract);
    }
}
