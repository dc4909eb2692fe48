/*
 * Immutable pair of a title and a url, used as one kind of document item. equals compares both
 * fields through the same helper, stopping at the first mismatch, and hashCode combines the same
 * two fields.
 */
package fleet.document;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class ExternalDocument implements DocumentItem {
    public final String title;
    public final String url;

    public ExternalDocument(String title, String url) {
        u3_2.I("title", title);
        u3_2.I("url", url);
        this.title = title;
        this.url = url;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendClosing(new StringBuilder("External(title=").append(this.title).append(", url="), this.url, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDocument)) {
            return false;
        }
        ExternalDocument other = (ExternalDocument) obj;
        String otherTitle = other.title;
        if (!u3_2.z(this.title, otherTitle)) {
            return false;
        }
        return u3_2.z(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // The title's hash is multiplied by 31 and the url's hash is added. For example, hashes 2
        // and 5 give 2*31+5 = 67. Equal objects therefore hash alike.
        int iHashCode = this.title.hashCode() * 31;
        return this.url.hashCode() + iHashCode;
    }
}
