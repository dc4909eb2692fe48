/*
 * Carries the full record of one operator check: vehicle vin, make and asset id, the created,
 * modified and completed instants with the ids of who created and modified it, an hours value,
 * type, status, job name, creator and organisation ids, origin, and the list of checked items. All
 * nineteen fields are public, final and set once by the constructor, which stores each argument
 * without any check, so any of them may be null. hashCode guards every field against null, and
 * because checkItems takes part in both hashCode and equals, the result depends on each contained
 * OperatorCheckItem's own hashCode and equals.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus;

import java.time.Instant;

import java.util.List;

public final class OperatorCheckDetails {

    public final String id;
    public final String vin;
    public final String make;
    public final String assetId;
    public final Instant createdDate;
    public final String createdById;
    public final Instant modifiedDate;
    public final String modifiedById;
    public final Instant completedDate;
    /**
     * Boxed Integer rather than int, so the value can be absent (null) instead of defaulting to 0;
     * hashCode adds 0 for it in that case and equals compares it through u3_2.z.
     */
    public final Integer hours;
    public final String type;
    public final OperatorCheckStatus status;
    public final String jobName;
    public final String creatorName;
    public final String creatorOrganisationId;
    public final String organisationId;
    public final String originId;
    public final String originName;
    /**
     * The constructor keeps the list reference it was given, so later changes made to that list by
     * its owner show through getCheckItems, hashCode and equals.
     */
    public final List<OperatorCheckItem> checkItems;

    public OperatorCheckDetails(
            String id,
            String vin,
            String make,
            String assetId,
            Instant createdDate,
            String createdById,
            Instant modifiedDate,
            String modifiedById,
            Instant completedDate,
            Integer hours,
            String type,
            OperatorCheckStatus status,
            String jobName,
            String creatorName,
            String creatorOrganisationId,
            String organisationId,
            String originId,
            String originName,
            List<OperatorCheckItem> checkItems
    ) {
        // No argument is passed to u3_2.I here, unlike the constructors of OperatorCheck and
        // ScheduleContext, so this class places no requirement on any of its inputs.
        this.id = id;
        this.vin = vin;
        this.make = make;
        this.assetId = assetId;
        this.createdDate = createdDate;
        this.createdById = createdById;
        this.modifiedDate = modifiedDate;
        this.modifiedById = modifiedById;
        this.completedDate = completedDate;
        this.hours = hours;
        this.type = type;
        this.status = status;
        this.jobName = jobName;
        this.creatorName = creatorName;
        this.creatorOrganisationId = creatorOrganisationId;
        this.organisationId = organisationId;
        this.originId = originId;
        this.originName = originName;
        this.checkItems = checkItems;
    }

    public final Instant getCreatedDate() {
        return this.createdDate;
    }

    public final Integer getHours() {
        return this.hours;
    }

    public final String getCreatorName() {
        return this.creatorName;
    }

    public final List<OperatorCheckItem> getCheckItems() {
        return this.checkItems;
    }

    @Override
    public String toString() {
        return "OperatorCheckDetails(id=" + this.id + ", vin=" + this.vin + ", make=" + this.make + ", assetId=" + this.assetId + ", createdDate=" + this.createdDate + ", createdById=" + this.createdById + ", modifiedDate=" + this.modifiedDate + ", modifiedById=" + this.modifiedById + ", completedDate=" + this.completedDate + ", hours=" + this.hours + ", type=" + this.type + ", status=" + this.status + ", jobName=" + this.jobName + ", creatorName=" + this.creatorName + ", creatorOrganisationId=" + this.creatorOrganisationId + ", organisationId=" + this.organisationId + ", originId=" + this.originId + ", originName=" + this.originName + ", checkItems=" + this.checkItems + ")";
    }

    @Override
    public int hashCode() {
        // Unlike OperatorCheck, id is guarded too, so every one of the nineteen fields adds 0 when
        // null; an instance with all fields null hashes to 0, because 0 * 31 + 0 stays 0 at every
        // step. With only id set, the result is id's hash times 31 to the eighteenth power,
        // wrapping on int overflow.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.vin == null ? 0 : this.vin.hashCode());
        result = result * 31 + (this.make == null ? 0 : this.make.hashCode());
        result = result * 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
        result = result * 31 + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        result = result * 31 + (this.createdById == null ? 0 : this.createdById.hashCode());
        result = result * 31 + (this.modifiedDate == null ? 0 : this.modifiedDate.hashCode());
        result = result * 31 + (this.modifiedById == null ? 0 : this.modifiedById.hashCode());
        result = result * 31 + (this.completedDate == null ? 0 : this.completedDate.hashCode());
        result = result * 31 + (this.hours == null ? 0 : this.hours.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.jobName == null ? 0 : this.jobName.hashCode());
        result = result * 31 + (this.creatorName == null ? 0 : this.creatorName.hashCode());
        result = result * 31 + (this.creatorOrganisationId == null ? 0 : this.creatorOrganisationId.hashCode());
        result = result * 31 + (this.organisationId == null ? 0 : this.organisationId.hashCode());
        result = result * 31 + (this.originId == null ? 0 : this.originId.hashCode());
        result = result * 31 + (this.originName == null ? 0 : this.originName.hashCode());
        result = result * 31 + (this.checkItems == null ? 0 : this.checkItems.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperatorCheckDetails)) return false;
        OperatorCheckDetails that = (OperatorCheckDetails) other;
        // The early returns check fields in declaration order and stop at the first mismatch, so
        // the checkItems list, the last field, is only compared once all eighteen other fields
        // have matched.
        if (!u3_2.z(this.id, that.id)) return false;
        if (!u3_2.z(this.vin, that.vin)) return false;
        if (!u3_2.z(this.make, that.make)) return false;
        if (!u3_2.z(this.assetId, that.assetId)) return false;
        if (!u3_2.z(this.createdDate, that.createdDate)) return false;
        if (!u3_2.z(this.createdById, that.createdById)) return false;
        if (!u3_2.z(this.modifiedDate, that.modifiedDate)) return false;
        if (!u3_2.z(this.modifiedById, that.modifiedById)) return false;
        if (!u3_2.z(this.completedDate, that.completedDate)) return false;
        if (!u3_2.z(this.hours, that.hours)) return false;
        if (!u3_2.z(this.type, that.type)) return false;
        // status is an OperatorCheckStatus enum, so identity with != decides it; two null statuses
        // count as equal here.
        if (this.status != that.status) return false;
        if (!u3_2.z(this.jobName, that.jobName)) return false;
        if (!u3_2.z(this.creatorName, that.creatorName)) return false;
        return u3_2.z(this.creatorOrganisationId, that.creatorOrganisationId) &&
                u3_2.z(this.organisationId, that.organisationId) &&
                u3_2.z(this.originId, that.originId) &&
                u3_2.z(this.originName, that.originName) &&
                u3_2.z(this.checkItems, that.checkItems);
    }
}
