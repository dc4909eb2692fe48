/*
 * At class load, builds a table indexed by AlertType ordinal that gives seven alert types the case
 * numbers 1 to 7, from FAILED_CHECK through UTILISATION_ALERT. Any ordinal left unset stays 0.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.data.enums.AlertType;

public abstract class AlertTypeMapping {

    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType;

    static {
        int[] iArr = new int[AlertType.values().length];
        // Each assignment sits in its own try. A constant missing at run time (NoSuchFieldError)
        // then leaves only its own slot at 0 instead of failing the whole initializer.
        try {
            iArr[AlertType.FAILED_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AlertType.SECURITY_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AlertType.SAFETY_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AlertType.HEALTH_ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[AlertType.OPERATOR_ALERT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[AlertType.OPERATIONAL_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[AlertType.UTILISATION_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType = iArr;
    }
}
