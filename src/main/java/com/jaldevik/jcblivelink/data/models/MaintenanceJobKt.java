/*
 * Maps a maintenance job DTO to MaintenanceJob, returning null unless both jobId and scheduleName
 * are set, so callers must handle a null result.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDto;

public abstract class MaintenanceJobKt {
    public static final MaintenanceJob toAppModel(MaintenanceJobDto maintenanceJobDto) {
        u3_2.I("<this>", maintenanceJobDto);
        if (maintenanceJobDto.getJobId() != null && maintenanceJobDto.getScheduleName() != null) {
            // jobTypeName fills completedBy and scheduleIntervalName fills scheduleInterval; type
            // and completed are copied by name.
            return new MaintenanceJob(maintenanceJobDto.getJobId(), maintenanceJobDto.getScheduleName(), maintenanceJobDto.getScheduleIntervalName(), maintenanceJobDto.getType(), maintenanceJobDto.getCompleted(), maintenanceJobDto.getJobTypeName());
        }
        return null;
    }
}
