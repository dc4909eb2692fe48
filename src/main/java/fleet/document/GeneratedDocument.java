/*
 * Immutable pair of a title and a download url, used as one kind of document item. Equality checks
 * title and then downloadUrl, and returns false at the first field that differs.
 */
package fleet.document;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class GeneratedDocument implements DocumentItem {
    public final String title;
    public final String downloadUrl;

    public GeneratedDocument(String title, String downloadUrl) {
        u3_2.I("title", title);
        u3_2.I("downloadUrl", downloadUrl);
        this.title = title;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final String toString() {
        // The text form starts with its own type label, followed by both field values.
        return ComposeUtilsKt.appendClosing(new StringBuilder("JcbGenerated(title=").append(this.title).append(", downloadUrl="), this.downloadUrl, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedDocument)) {
            return false;
        }
        GeneratedDocument other = (GeneratedDocument) obj;
        String otherTitle = other.title;
        if (!u3_2.z(this.title, otherTitle)) {
            return false;
        }
        return u3_2.z(this.downloadUrl, other.downloadUrl);
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the title's hash plus the downloadUrl's hash. Swapping the two
        // strings generally changes the result.
        int iHashCode = this.title.hashCode() * 31;
        return this.downloadUrl.hashCode() + iHashCode;
    }
}
