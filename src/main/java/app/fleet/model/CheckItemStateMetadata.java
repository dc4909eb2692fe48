/*
 * Carries four optional strings, title, description, statusSystemVal and image, with
 * field-by-field equality, hashing and a toString. No field is required, and every step of equals
 * and hashCode accepts null.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import support.DataClassSupport;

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
        // Only image and the closing parenthesis go through DataClassSupport.finishWithString; the
        // other fields are appended directly.
        return DataClassSupport.finishWithString(new StringBuilder("CheckItemStateMetadata(title=").append(this.title).append(", description=").append(this.description)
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
        return u3_2.z(this.title, checkItemStateMetadata.title) && u3_2.z(this.description, checkItemStateMetadata.description) && u3_2.z(this.statusSystemVal, checkItemStateMetadata.statusSystemVal) && u3_2.z(this.image, checkItemStateMetadata.image);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order (title, description, statusSystemVal, image), each
        // null counting as 0, and multiplies by 31 between steps; with all four null the result is
        // ((0*31+0)*31+0)*31+0 = 0.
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
