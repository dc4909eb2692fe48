package app.fleet.model;

import com.ibm.icu.impl.Preconditions;

import strings.StringBuilderSupport;

/**
 * All four strings are optional; every method treats each one as possibly null.
 */
public final class CheckItemStateMetadata {
    public final String description;
    public final String image;
    public final String statusSystemVal;
    public final String title;

    public CheckItemStateMetadata(String title, String description, String statusSystemVal, String image) {
        this.title = title;
        this.description = description;
        this.statusSystemVal = statusSystemVal;
        this.image = image;
    }

    @Override
    public final String toString() {
        return StringBuilderSupport.finishWithString(new StringBuilder("CheckItemStateMetadata(title=").append(this.title).append(", description=").append(this.description)
                .append(", statusSystemVal=").append(this.statusSystemVal).append(", image="), this.image, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckItemStateMetadata)) {
            return false;
        }
        CheckItemStateMetadata checkItemStateMetadata = (CheckItemStateMetadata) other;
        return Preconditions.areEqual(this.title, checkItemStateMetadata.title) && Preconditions.areEqual(this.description, checkItemStateMetadata.description) && Preconditions.areEqual(this.statusSystemVal, checkItemStateMetadata.statusSystemVal) && Preconditions.areEqual(this.image, checkItemStateMetadata.image);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int hash2 = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String statusSystemVal = this.statusSystemVal;
        int hash3 = (hash2 + (statusSystemVal == null ? 0 : statusSystemVal.hashCode())) * 31;
        String image = this.image;
        return hash3 + (image != null ? image.hashCode() : 0);
    }
}
