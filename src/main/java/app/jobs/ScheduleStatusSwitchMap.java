/*
 * Builds a table from ScheduleContextStatus ordinal to a case number: UPCOMING maps to 1, DUE to
 * 2, OVERDUE to 3, and any other status to 0.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;

public abstract class ScheduleStatusSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus;

    static {
        // The table is sized from values(), so every ordinal present at run time can index it.
        int[] ordinals = new int[ScheduleContextStatus.values().length];
        // Each constant has its own try, so a missing one only leaves its own slot at 0. For
        // example, without DUE the table still maps UPCOMING to 1 and OVERDUE to 3.
        try {
            ordinals[ScheduleContextStatus.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScheduleContextStatus.DUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScheduleContextStatus.OVERDUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus = ordinals;
    }
}
