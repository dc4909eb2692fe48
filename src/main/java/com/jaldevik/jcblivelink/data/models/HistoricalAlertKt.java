package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.Preconditions;
import com.jaldevik.jcblivelink.data.api.dto.HistoricalAlertDto;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import j$.time.Instant;

public abstract class HistoricalAlertKt {
    /**
     * The asset id comes from the caller, not the DTO, so the alert is tied to the asset being
     * queried.
     */
    public static final HistoricalAlert toAppModel(HistoricalAlertDto historicalAlertDto, String assetId) {
        Preconditions.checkNotNullParameter("<this>", historicalAlertDto);
        Preconditions.checkNotNullParameter("assetId", assetId);
        String id = historicalAlertDto.getId();
        // A null DTO id throws here instead of creating an alert without a resource id.
        Preconditions.checkNotNull(id);
        String description = historicalAlertDto.getDescription();
        AlertType type = historicalAlertDto.getType();
        Instant timestamp = historicalAlertDto.getTimestamp();
        return new HistoricalAlert(id, assetId, description, type, timestamp);
    }
}
