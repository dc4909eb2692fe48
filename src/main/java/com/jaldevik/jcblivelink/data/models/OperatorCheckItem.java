/*
 * Describes one item inside an operator check's details: its title, category, description,
 * OperatorCheckItemStatus, fault code and a list of image strings. OperatorCheckDetails holds a
 * list of these, so its hashCode and equals reach down into this class's versions. The constructor
 * stores all six arguments without checks, and the four getters, toString, hashCode and equals
 * read the same public final fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckItemStatus;

import java.util.List;

public final class OperatorCheckItem {

    public final String title;
    public final String category;
    public final String description;
    public final OperatorCheckItemStatus status;
    public final String faultCode;
    /**
     * Holds the caller's list reference as given, so changing that list after construction changes
     * this item's hash and what equals compares.
     */
    public final List<String> images;

    public OperatorCheckItem(
            String title,
            String category,
            String description,
            OperatorCheckItemStatus status,
            String faultCode,
            List<String> images
    ) {
        this.title = title;
        this.category = category;
        this.description = description;
        this.status = status;
        this.faultCode = faultCode;
        this.images = images;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final OperatorCheckItemStatus getStatus() {
        return this.status;
    }

    public final List<String> getImages() {
        return this.images;
    }

    @Override
    public String toString() {
        return "OperatorCheckItem(title=" + this.title + ", category=" + this.category + ", description=" + this.description + ", status=" + this.status + ", faultCode=" + this.faultCode + ", images=" + this.images + ")";
    }

    @Override
    public int hashCode() {
        // Every field adds 0 when null. For example, an item whose only non-null field is status
        // hashes to status.hashCode() * 31 * 31, that is times 961, since faultCode and images
        // follow it and each multiplies the running result by 31.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.faultCode == null ? 0 : this.faultCode.hashCode());
        result = result * 31 + (this.images == null ? 0 : this.images.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperatorCheckItem)) return false;
        OperatorCheckItem that = (OperatorCheckItem) other;
        if (!u3_2.z(this.title, that.title)) return false;
        if (!u3_2.z(this.category, that.category)) return false;
        if (!u3_2.z(this.description, that.description)) return false;
        // status is an enum compared by identity with !=, so two null statuses are treated as
        // equal.
        if (this.status != that.status) return false;
        return u3_2.z(this.faultCode, that.faultCode) && u3_2.z(this.images, that.images);
    }
}
