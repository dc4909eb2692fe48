/*
 * Builds a table indexed by ScheduleContextStatus ordinal in which OVERDUE maps to 1 and every
 * other status maps to 0.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;

public abstract class OverdueStatusSwitchMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus;

    static {
        int[] ordinals = new int[ScheduleContextStatus.values().length];
        try {
            // If OVERDUE is missing at run time, the error is caught, so class setup still
            // succeeds and the table holds only zeros.
            ordinals[ScheduleContextStatus.OVERDUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$ScheduleContextStatus = ordinals;
    }
}
