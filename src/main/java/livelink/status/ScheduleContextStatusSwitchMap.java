/*
 * Table from ScheduleContextStatus ordinal to case number: OVERDUE 1, MISSED 2, DUE 3, UPCOMING 4,
 * INVALID 5. Any other constant stays 0. It is filled once at class load. Each write sits in its
 * own try, so a constant missing at run time is skipped and the other slots are still filled.
 */
package livelink.status;

import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;

public abstract class ScheduleContextStatusSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus;

    static {
        int[] map = new int[ScheduleContextStatus.values().length];
        try {
            map[ScheduleContextStatus.OVERDUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScheduleContextStatus.MISSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScheduleContextStatus.DUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScheduleContextStatus.UPCOMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScheduleContextStatus.INVALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus = map;
    }
}
