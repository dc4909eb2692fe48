/*
 * Pairs an icon id and a title with optional CheckItemStateMetadata, and reports whether that
 * metadata holds any description or image text. Equality compares all three fields. The hash
 * starts from icon times 31, mixes in title through DataClassSupport, then adds the metadata hash,
 * with null metadata counting as 0.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import support.DataClassSupport;

public final class CheckItemState {
    public final int icon;
    public final CheckItemStateMetadata metadata;
    public final String title;

    public CheckItemState(int icon, String title, CheckItemStateMetadata metadata) {
        this.icon = icon;
        this.title = title;
        this.metadata = metadata;
    }

    @Override
    public final int hashCode() {
        // The seed is icon * 31, so icon 2 gives 62; DataClassSupport.hashWithString then combines
        // that with title before metadata is added.
        int hash = DataClassSupport.hashWithString(this.title, this.icon * 31, 31);
        CheckItemStateMetadata checkItemStateMetadata = this.metadata;
        return hash + (checkItemStateMetadata == null ? 0 : checkItemStateMetadata.hashCode());
    }

    // True when the metadata carries a non-empty description or image.
    public final boolean hasMetadataText() {
        // The local copy means both null tests below read one reference; when metadata is null,
        // both checks see null and the method returns false.
        CheckItemStateMetadata checkItemStateMetadata = this.metadata;
        CharSequence description = checkItemStateMetadata != null ? checkItemStateMetadata.description : null;
        if (description == null || description.length() == 0) {
            CharSequence image = checkItemStateMetadata != null ? checkItemStateMetadata.image : null;
            if (image == null || image.length() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CheckItemState(icon=" + this.icon + ", title=" + this.title + ", metadata=" + this.metadata + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckItemState)) {
            return false;
        }
        CheckItemState checkItemState = (CheckItemState) other;
        return this.icon == checkItemState.icon && u3_2.z(this.title, checkItemState.title) && u3_2.z(this.metadata, checkItemState.metadata);
    }
}
