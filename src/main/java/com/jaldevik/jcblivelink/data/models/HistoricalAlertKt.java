/*
 * Builds a HistoricalAlert from a history DTO, taking the asset id from the caller's argument and
 * copying id, description, type and timestamp from the DTO.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.HistoricalAlertDto;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import java.time.Instant;

public abstract class HistoricalAlertKt {
    public static final HistoricalAlert toAppModel(HistoricalAlertDto historicalAlertDto, String assetId) {
        u3_2.I("<this>", historicalAlertDto);
        u3_2.I("assetId", assetId);
        // The DTO id becomes resourceId on the app model.
        String id = historicalAlertDto.getId();
        u3_2.F(id);
        String description = historicalAlertDto.getDescription();
        AlertType type = historicalAlertDto.getType();
        Instant timestamp = historicalAlertDto.getTimestamp();
        return new HistoricalAlert(id, assetId, description, type, timestamp);
    }
}
