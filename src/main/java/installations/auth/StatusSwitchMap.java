package installations.auth;

/**
 * Maps enum ordinals to case numbers. Unset slots stay 0. A constant missing from the enum is
 * skipped instead of failing class initialisation.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$mb$f_2 = new int[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.values().length];
    public static final int[] $SwitchMap$mb$d_2;

    static {
        try {
            $SwitchMap$mb$f_2[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$f_2[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$f_2[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // This table covers only OK and BAD_CONFIG.
        $SwitchMap$mb$d_2 = new int[com.google.firebase.installations.remote.TokenResult.ResponseCode.values().length];
        try {
            $SwitchMap$mb$d_2[com.google.firebase.installations.remote.TokenResult.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$d_2[com.google.firebase.installations.remote.TokenResult.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
