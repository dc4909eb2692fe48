/*
 * Converts an interval-state DTO to the app model by copying its hours and date unchanged, so
 * nulls in the DTO pass straight through to ScheduleContextIntervalState.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextIntervalStateDto;

public abstract class ScheduleContextIntervalStateKt {
    public static final ScheduleContextIntervalState toAppModel(ScheduleContextIntervalStateDto scheduleContextIntervalStateDto) {
        u3_2.I("<this>", scheduleContextIntervalStateDto);
        return new ScheduleContextIntervalState(scheduleContextIntervalStateDto.getHours(), scheduleContextIntervalStateDto.getDate());
    }
}
