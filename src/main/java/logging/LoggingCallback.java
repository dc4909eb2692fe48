/*
 * Task callback that writes one debug line through CommonSdkLog for each outcome, labelled with
 * operationName.
 */
package logging;

import app.lang.UnitValue;
import app.tasks.TaskCallback;

import com.ibm.icu.impl.u3_2;
import com.mapbox.common.CommonSdkLog;

public final class LoggingCallback implements TaskCallback {
    public final String operationName;

    @Override
    public final void onError(Exception e) {
        u3_2.I("e", e);
        // For example, operationName "sync" and message "timeout" give "sync error: timeout".
        String message = operationName + " error: " + e.getMessage();
        u3_2.I("message", message);
        CommonSdkLog.INSTANCE.logd(null, message);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to UnitValue, so any other result type throws ClassCastException
        // before anything is logged.
        u3_2.I("result", (UnitValue) result);
        String message = u3_2.G0(operationName, " completed");
        u3_2.I("message", message);
        CommonSdkLog.INSTANCE.logd(null, message);
    }

    public LoggingCallback(String operationName) {
        this.operationName = operationName;
    }
}
