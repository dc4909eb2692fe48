/*
 * Maps a maintenance job details DTO to MaintenanceJobDetails, or to null when the DTO has no
 * jobId, so callers must handle a null result.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDetailsDto;

public abstract class MaintenanceJobDetailsKt {
    public static final MaintenanceJobDetails toAppModel(MaintenanceJobDetailsDto maintenanceJobDetailsDto) {
        u3_2.I("<this>", maintenanceJobDetailsDto);
        if (maintenanceJobDetailsDto.getJobId() != null) {
            // Hours and parts invoice come from the nested metadata object, each guarded so a
            // missing metadata object yields null for both; the DTO's completed value fills date.
            return new MaintenanceJobDetails(maintenanceJobDetailsDto.getJobId(), maintenanceJobDetailsDto.getScheduleName(), maintenanceJobDetailsDto.getMetadataDto() != null ? maintenanceJobDetailsDto.getMetadataDto().getServicedAtHours() : null, maintenanceJobDetailsDto.getCompleted(), maintenanceJobDetailsDto.getType(), maintenanceJobDetailsDto.getCompletedBy(), maintenanceJobDetailsDto.getServicedBy(), maintenanceJobDetailsDto.getEnteredBy(), maintenanceJobDetailsDto.getMetadataDto() != null ? maintenanceJobDetailsDto.getMetadataDto().getPartsInvoice() : null, maintenanceJobDetailsDto.getComments(), maintenanceJobDetailsDto.getScheduleInterval());
        }
        return null;
    }
}
