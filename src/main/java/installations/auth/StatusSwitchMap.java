/*
 * Builds two static tables at class load that map ordinals of mb.f_2 and mb.d_2 to small case
 * numbers. Any constant not listed keeps 0. Each write is wrapped so that a constant missing at
 * run time leaves its slot at 0 instead of failing class load.
 */
package installations.auth;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$mb$f_2 = new int[mb.f_2.values().length];
    public static final int[] $SwitchMap$mb$d_2;

    static {
        try {
            $SwitchMap$mb$f_2[mb.f_2.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$f_2[mb.f_2.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$f_2[mb.f_2.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mb$d_2 = new int[mb.d_2.values().length];
        try {
            $SwitchMap$mb$d_2[mb.d_2.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mb$d_2[mb.d_2.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
