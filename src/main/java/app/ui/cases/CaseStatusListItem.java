/*
 * Immutable row model for a case status list. It holds a status plus flags for checked state,
 * first and last position, and whether each end of the trail is drawn, with value equality over
 * all six fields.
 */
package app.ui.cases;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.CaseStatus;

public final class CaseStatusListItem {
    public final CaseStatus caseStatus;
    public final boolean isChecked;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean showTrailEnd;
    public final boolean showTrailStart;

    public CaseStatusListItem(CaseStatus caseStatus, boolean isChecked, boolean isFirst, boolean isLast, boolean showTrailEnd, boolean showTrailStart) {
        this.caseStatus = caseStatus;
        this.isChecked = isChecked;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.showTrailEnd = showTrailEnd;
        this.showTrailStart = showTrailStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaseStatusListItem)) {
            return false;
        }
        CaseStatusListItem caseStatusListItem = (CaseStatusListItem) obj;
        // One differing flag is enough to make two items unequal, for example the same status with
        // only isLast changed.
        if (!u3_2.z(this.caseStatus, caseStatusListItem.caseStatus) || this.isChecked != caseStatusListItem.isChecked || this.isFirst != caseStatusListItem.isFirst || this.isLast != caseStatusListItem.isLast || this.showTrailEnd != caseStatusListItem.showTrailEnd || this.showTrailStart != caseStatusListItem.showTrailStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each flag in as 0 or 1 with the usual multiplier of 31. A status hash of 1 with
        // all flags true gives 29583456. caseStatus must be non-null, and large hashes wrap on int
        // overflow.
        int hashCode = this.caseStatus.hashCode() * 31;
        int checked = this.isChecked ? 1 : 0;
        int result = (hashCode + checked) * 31;
        int first = this.isFirst ? 1 : 0;
        result = (result + first) * 31;
        int last = this.isLast ? 1 : 0;
        result = (result + last) * 31;
        int trailEnd = this.showTrailEnd ? 1 : 0;
        result = (result + trailEnd) * 31;
        int trailStart = this.showTrailStart ? 1 : 0;
        return result + trailStart;
    }

    @Override
    public final String toString() {
        return "CaseStatusListItem(caseStatus=" + this.caseStatus + ", isChecked=" + this.isChecked + ", isFirst=" + this.isFirst + ", isLast=" + this.isLast + ", showTrailEnd=" + this.showTrailEnd + ", showTrailStart=" + this.showTrailStart + ")";
    }
}
