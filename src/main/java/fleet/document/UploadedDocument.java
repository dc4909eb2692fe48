/*
 * Holds one uploaded document: a title resource id, a file name, creation and optional expiry
 * texts, an expired flag, a download url and an ExpiryStatus. The constructor stores every value
 * as given. equals and hashCode cover all seven fields, and toString lists them in declaration
 * order.
 */
package fleet.document;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus;

import support.DataClassSupport;

public final class UploadedDocument implements DocumentItem {
    /**
     * A string resource id, not text. UploadedDocumentItem resolves it with stringResource before
     * showing it.
     */
    public final int title;
    public final String fileName;
    public final String created;
    public final String expires;
    public final boolean isExpired;
    public final String downloadUrl;
    public final ExpiryStatus expiryStatus;

    public UploadedDocument(int title, String fileName, String created, String expires, boolean isExpired, String downloadUrl, ExpiryStatus expiryStatus) {
        u3_2.I("fileName", fileName);
        u3_2.I("downloadUrl", downloadUrl);
        u3_2.I("expiryStatus", expiryStatus);
        this.title = title;
        this.fileName = fileName;
        this.created = created;
        this.expires = expires;
        this.isExpired = isExpired;
        this.downloadUrl = downloadUrl;
        this.expiryStatus = expiryStatus;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with the running value multiplied by 31 between
        // steps. For example, title 5 starts the hash at 155.
        int hash = this.title * 31;
        int hashFileName = DataClassSupport.hashWithString(this.fileName, hash, 31);
        int hashCreated = DataClassSupport.hashWithString(this.created, hashFileName, 31);
        String expires = this.expires;
        // A null expires adds 0. The sum is multiplied by 31 before the flag is added.
        int hashExpires = (hashCreated + (expires == null ? 0 : expires.hashCode())) * 31;
        int expired = this.isExpired ? 1 : 0;
        // The expression reduces to adding 1 when isExpired is true and 0 otherwise, before the
        // next multiplication by 31.
        int hashExpired = (hashExpires + (expired != 0 ? 1 : expired)) * 31;
        int hashDownloadUrl = DataClassSupport.hashWithString(this.downloadUrl, hashExpired, 31);
        return this.expiryStatus.hashCode() + hashDownloadUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadedDocument)) {
            return false;
        }
        UploadedDocument uploadedDocument = (UploadedDocument) obj;
        // The int title is compared first. The remaining fields are compared in order, and
        // expiryStatus is compared by identity, as an enum constant.
        if (this.title != uploadedDocument.title) {
            return false;
        }
        return u3_2.z(this.fileName, uploadedDocument.fileName) && u3_2.z(this.created, uploadedDocument.created) && u3_2.z(this.expires, uploadedDocument.expires) && this.isExpired == uploadedDocument.isExpired && u3_2.z(this.downloadUrl, uploadedDocument.downloadUrl) && this.expiryStatus == uploadedDocument.expiryStatus;
    }

    @Override
    public final String toString() {
        return "Uploaded(title=" + this.title + ", fileName=" + this.fileName + ", created=" + this.created
                + ", expires=" + this.expires + ", isExpired=" + this.isExpired
                + ", downloadUrl=" + this.downloadUrl + ", expiryStatus=" + this.expiryStatus + ")";
    }
}
