/*
 * Table from OperatorCheckItemStatus ordinal to case number, read by OperatorCheckIconMapper: PASS
 * is 1, FAIL is 2, and everything else is 0. Each write is guarded, so a constant missing at run
 * time leaves 0.
 */
package livelink.status;

import com.jaldevik.jcblivelink.data.enums.OperatorCheckItemStatus;

public abstract class OperatorCheckItemStatusSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$OperatorCheckItemStatus;

    static {
        int[] map = new int[OperatorCheckItemStatus.values().length];
        try {
            map[OperatorCheckItemStatus.PASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[OperatorCheckItemStatus.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$OperatorCheckItemStatus = map;
    }
}
