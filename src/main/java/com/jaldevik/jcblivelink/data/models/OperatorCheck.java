/*
 * Holds a summary of one operator check: its id, asset id, completion instant, creator id and
 * name, and an OperatorCheckStatus, all in public final fields set once by the constructor.
 * OperatorCheckKt.toAppModel builds instances from DTOs, and equals and hashCode both walk all six
 * fields in declaration order.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus;

import java.time.Instant;

public final class OperatorCheck {

    public final String id;
    public final String assetId;
    public final Instant completed;
    public final String createdBy;
    public final String creatorName;
    public final OperatorCheckStatus status;

    public OperatorCheck(
            String id,
            String assetId,
            Instant completed,
            String createdBy,
            String creatorName,
            OperatorCheckStatus status
    ) {
        u3_2.I("id", id);
        this.id = id;
        this.assetId = assetId;
        this.completed = completed;
        this.createdBy = createdBy;
        this.creatorName = creatorName;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final Instant getCompleted() {
        return this.completed;
    }

    public final String getCreatorName() {
        return this.creatorName;
    }

    public final OperatorCheckStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "OperatorCheck(id=" + this.id + ", assetId=" + this.assetId + ", completed=" + this.completed + ", createdBy=" + this.createdBy + ", creatorName=" + this.creatorName + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        // Starts from id.hashCode() with no null guard, while the five fields below add 0 when
        // null, so a null id makes this throw NullPointerException; OperatorCheckKt.toAppModel
        // only constructs an instance once the DTO id is non-null. Each step is result * 31 plus
        // the field hash, so with every field after id null the result is id's hash times 31 to
        // the fifth power, wrapping on int overflow.
        int result = this.id.hashCode();
        result = result * 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
        result = result * 31 + (this.completed == null ? 0 : this.completed.hashCode());
        result = result * 31 + (this.createdBy == null ? 0 : this.createdBy.hashCode());
        result = result * 31 + (this.creatorName == null ? 0 : this.creatorName.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperatorCheck)) return false;
        OperatorCheck that = (OperatorCheck) other;
        // status is an enum and is compared by identity with ==, while the other fields go through
        // u3_2.z; the && chain stops at the first field that differs.
        return u3_2.z(this.id, that.id) &&
                u3_2.z(this.assetId, that.assetId) &&
                u3_2.z(this.completed, that.completed) &&
                u3_2.z(this.createdBy, that.createdBy) &&
                u3_2.z(this.creatorName, that.creatorName) &&
                this.status == that.status;
    }
}
