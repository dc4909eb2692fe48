/*
 * Lookup tables from enum ordinal to a small case number for switch statements. FORCE_UPDATE_APP
 * maps to 1; UNSUPPORTED_APP_VERSION and UNSUPPORTED_OS_VERSION map to 1 and 2. Every other
 * constant stays 0.
 */
package app.content;

import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus;
import com.jaldevik.jcblivelink.util.AppUpdateStatus;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$util$AppUpdateStatus;
    public static final int[] $SwitchMap$com$jcb$jcblivelink$repository$interfaces$AppVersionSupportedStatus;

    static {
        int[] statusMap = new int[AppUpdateStatus.values().length];
        // If a constant is not present at run time, NoSuchFieldError is swallowed, leaving its
        // entry 0 rather than failing class initialisation.
        try {
            statusMap[AppUpdateStatus.FORCE_UPDATE_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$util$AppUpdateStatus = statusMap;
        int[] supportedMap = new int[AppVersionSupportedStatus.values().length];
        try {
            supportedMap[AppVersionSupportedStatus.UNSUPPORTED_APP_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportedMap[AppVersionSupportedStatus.UNSUPPORTED_OS_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$repository$interfaces$AppVersionSupportedStatus = supportedMap;
    }
}
