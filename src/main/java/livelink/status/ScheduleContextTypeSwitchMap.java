/*
 * Table from ScheduleContextType ordinal to case number: CUSTOM is 1, SERVICE is 2, and others are
 * 0. Each write is guarded, so a missing constant leaves 0.
 */
package livelink.status;

import com.jaldevik.jcblivelink.data.enums.ScheduleContextType;

public abstract class ScheduleContextTypeSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextType;

    static {
        int[] map = new int[ScheduleContextType.values().length];
        try {
            map[ScheduleContextType.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScheduleContextType.SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextType = map;
    }
}
