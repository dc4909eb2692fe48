/*
 * Install-state listener that calls a callback when Play Core reports the downloaded status.
 */
package app.content;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.functions.Function0;

public final class UpdateAdapter implements InstallStateUpdatedListener {
    public final Function0 callback;

    public UpdateAdapter(Function0 callback) {
        this.callback = callback;
    }

    /** Runs the callback once the update has been downloaded (install status 11). */
    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status is ignored. If status 11 is reported more than once, the callback
        // runs each time.
        if (state.installStatus() == 11) {
            callback.invoke();
        }
    }
}
