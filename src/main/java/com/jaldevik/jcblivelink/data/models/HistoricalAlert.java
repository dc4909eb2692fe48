/*
 * Immutable alert record from alert history that implements Alert, exposing its stored fields
 * through the interface getters and delegating type formatting to the interface default. equals,
 * hashCode and toString cover all five fields.
 */
package com.jaldevik.jcblivelink.data.models;

import android.content.Context;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Alert;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import java.time.Instant;

public final class HistoricalAlert implements Alert {
    /**
     * Supplied by the caller of HistoricalAlertKt.toAppModel rather than read from the alert DTO.
     */
    public final String assetId;
    public final String descriptionString;
    public final String resourceId;
    public final Instant timestamp;
    public final AlertType type;

    /**
     * assetId, descriptionString, type and timestamp are stored as given and may be null; equals
     * and hashCode allow for that.
     */
    public HistoricalAlert(String resourceId, String assetId, String descriptionString, AlertType type, Instant timestamp) {
        u3_2.I("resourceId", resourceId);
        this.resourceId = resourceId;
        this.assetId = assetId;
        this.descriptionString = descriptionString;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalAlert)) {
            return false;
        }
        HistoricalAlert historicalAlert = (HistoricalAlert) obj;
        // type is compared with ==, so two alerts match only when they hold the same AlertType
        // instance; the other four fields go through the shared comparison helper.
        return u3_2.z(this.resourceId, historicalAlert.resourceId) && u3_2.z(this.assetId, historicalAlert.assetId) && u3_2.z(this.descriptionString, historicalAlert.descriptionString) && this.type == historicalAlert.type && u3_2.z(this.timestamp, historicalAlert.timestamp);
    }

    @Override
    public String getAssetId() {
        return this.assetId;
    }

    @Override
    public String getDescriptionString() {
        return this.descriptionString;
    }

    @Override
    public String getFormattedType(Context context) {
        // No formatting happens here: the Context is handed to Alert.DefaultImpls together with
        // this alert, so any change to how types are shown belongs there.
        return Alert.DefaultImpls.getFormattedType(this, context);
    }

    @Override
    public String getResourceId() {
        return this.resourceId;
    }

    @Override
    public Instant getTimestamp() {
        return this.timestamp;
    }

    @Override
    public AlertType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // resourceId is hashed directly while every other field adds 0 when null, and each step
        // multiplies the running value by 31; e.g. a resourceId hash h with all others null gives
        // h*31^4, wrapping on int overflow.
        int hashCode = this.resourceId.hashCode();
        String assetId = this.assetId;
        int hashCode2 = (((hashCode * 31) + (assetId == null ? 0 : assetId.hashCode())) * 31) + (this.descriptionString == null ? 0 : this.descriptionString.hashCode());
        AlertType alertType = this.type;
        int hashCode3 = hashCode2 * 31;
        int typeHash = 0;
        if (alertType != null) {
            typeHash = alertType.hashCode();
        }
        int result = (hashCode3 + typeHash) * 31;
        Instant instant = this.timestamp;
        int timestampHash = 0;
        if (instant != null) {
            timestampHash = instant.hashCode();
        }
        return result + timestampHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HistoricalAlert(resourceId=");
        sb.append(this.resourceId);
        sb.append(", assetId=");
        sb.append(this.assetId);
        sb.append(", descriptionString=");
        sb.append(this.descriptionString);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }

}
