package app.http;

import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The user-agent the sign-in client sends: its registered components, then the Android version.
 */
public final class UserAgentInfo {
    /**
     * The synchronized set keeps insertion order and drops duplicate components.
     */
    public static final Set<String> components = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * This is mutable and built once per class load; SDK_INT 34 gives "Android/34".
     */
    public static String userAgent = "Android/" + Build.VERSION.SDK_INT;

    private UserAgentInfo() {
    }
}
