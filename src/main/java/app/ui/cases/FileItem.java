/*
 * List entry that pairs a case file with whether its delete control is shown, compared and hashed
 * on both fields.
 */
package app.ui.cases;

import app.media.state.CaseFile;
import com.ibm.icu.impl.u3_2;

public final class FileItem extends AuthFlow {
    public final CaseFile caseFile;
    public final boolean isDeleteVisible;

    public FileItem(CaseFile caseFile, boolean isDeleteVisible) {
        u3_2.I("caseFile", caseFile);
        this.caseFile = caseFile;
        this.isDeleteVisible = isDeleteVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem fileItem = (FileItem) obj;
        // Two items showing the same file still differ when only delete visibility differs.
        if (!u3_2.z(this.caseFile, fileItem.caseFile) || this.isDeleteVisible != fileItem.isDeleteVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a caseFile hash of 10 gives 310, or 311 when delete is visible. A null
        // caseFile would throw here.
        int hashCode = this.caseFile.hashCode() * 31;
        int deleteVisible = this.isDeleteVisible ? 1 : 0;
        return hashCode + deleteVisible;
    }

    @Override
    public final String toString() {
        return "FileItem(caseFile=" + this.caseFile + ", isDeleteVisible=" + this.isDeleteVisible + ")";
    }
}
