/*
 * Maps OperatorCheckStatus ordinals to switch case numbers, so switches keep working if the enum's
 * constants are reordered. Only FAIL gets a case, 1; every other ordinal stays 0.
 */
package app.fleet;

import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus;

public abstract class OperatorCheckStatusMapping {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$OperatorCheckStatus;

    static {
        int[] map = new int[OperatorCheckStatus.values().length];
        try {
            map[OperatorCheckStatus.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$OperatorCheckStatus = map;
    }
}
