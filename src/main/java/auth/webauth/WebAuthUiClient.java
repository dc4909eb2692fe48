/*
 * Implements CaseDetailsCollector around an AuthEventCoordinator that is fixed for the object's
 * lifetime, and defines one user-agent string shared by every instance.
 */
package auth.webauth;

import android.os.Build;

import app.ui.ComposeUtilsKt;

import com.ibm.icu.impl.u3_2;

import events.AuthEventCoordinator;

public final class WebAuthUiClient implements CaseDetailsCollector {

    public static final String USER_AGENT;
    public final AuthEventCoordinator eventCoordinator;

    static {
        // Computed once when the class loads, from the prefix, the running device's
        // Build.VERSION.SDK_INT and a fixed library suffix, so it stays the same for the whole
        // process.
        USER_AGENT =
                ComposeUtilsKt.appendIntString(
                        new StringBuilder("web-authentication-ui/"),
                        Build.VERSION.SDK_INT,
                        " com.okta.webauthenticationui/2.0.0");
    }

    public WebAuthUiClient(AuthEventCoordinator eventCoordinator) {
        u3_2.I("eventCoordinator", eventCoordinator);
        this.eventCoordinator = eventCoordinator;
    }
}
