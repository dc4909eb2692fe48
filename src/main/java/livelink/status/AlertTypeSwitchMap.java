/*
 * Maps each AlertType ordinal to a case number from 1 to 7 for the seven listed kinds, in the
 * order shown. Any other constant keeps 0. The array is sized from values() at load, so it covers
 * every constant present. A constant missing at run time is skipped by its own catch, leaving its
 * slot at 0 without failing class load.
 */
package livelink.status;

import com.jaldevik.jcblivelink.data.enums.AlertType;

public abstract class AlertTypeSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType;

    static {
        int[] map = new int[AlertType.values().length];
        try {
            map[AlertType.SECURITY_ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.SAFETY_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.HEALTH_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.FAILED_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.OPERATOR_ALERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.OPERATIONAL_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AlertType.UTILISATION_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType = map;
    }
}
