/*
 * Immutable triple of a search field, a text value and a match mode, with value-based equality,
 * hashing and toString.
 */
package app.cases.form;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch;

import app.ui.ComposeUtilsKt;

public final class CaseListQueryFilter {
    public final CaseListSearchFilterField field;
    public final String value;
    public final CaseListSearchFilterMatch match;

    // This class represents a filter for a search in the CaseList
    public CaseListQueryFilter(CaseListSearchFilterField caseListSearchFilterField, String str, CaseListSearchFilterMatch caseListSearchFilterMatch) {
        u3_2.I("field", caseListSearchFilterField);
        u3_2.I("value", str);
        u3_2.I("match", caseListSearchFilterMatch);

        this.field = caseListSearchFilterField;
        this.value = str;
        this.match = caseListSearchFilterMatch;
    }

    /**
     * Feeds field, value and match into the hash, so two equal filters give combineHash identical
     * inputs.
     */
    public final int hashCode() {
        return this.match.hashCode() + ComposeUtilsKt.combineHash(this.value, this.field.hashCode() * 31, 31);
    }

    /**
     * field and match are compared by reference, which relies on each being a single shared
     * instance, as enum constants are. value is compared through u3_2.z.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CaseListQueryFilter)) {
            return false;
        }
        CaseListQueryFilter caseListQueryFilter = (CaseListQueryFilter)obj;
        if(this.field != caseListQueryFilter.field) {
            return false;
        }
        if(!u3_2.z(this.value, caseListQueryFilter.value)) {
            return false;
        }
        return this.match == caseListQueryFilter.match;
    }

    /**
     * Produces output of the form CaseListQueryFilter(field=X, value=abc, match=Y), where X and Y
     * are the toString of field and match.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CaseListQueryFilter(field=");
        sb.append(this.field);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", match=");

        return sb.append(this.match).append(")").toString();

    }
}
