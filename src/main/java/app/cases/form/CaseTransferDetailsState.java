/*
 * Immutable holder of four strings with value-based equality, hashing and toString. Only date must
 * be non-null, because hashCode dereferences it.
 */
package app.cases.form;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class CaseTransferDetailsState {
    public final String additionalInformation;
    public final String date;
    public final String dealer;
    public final String depot;

    public CaseTransferDetailsState(String date, String dealer, String depot, String additionalInformation) {
        this.date = date;
        this.dealer = dealer;
        this.depot = depot;
        this.additionalInformation = additionalInformation;
    }

    /**
     * Appends the fields in constructor order. appendStringAndBuild adds the last value and the
     * closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaseTransferDetailsState(date=");
        sb.append(this.date);
        sb.append(", dealer=");
        sb.append(this.dealer);
        sb.append(", depot=");
        sb.append(this.depot);
        sb.append(", additionalInformation=");
        return ComposeUtilsKt.appendStringAndBuild(sb, this.additionalInformation, ")");
    }

    /**
     * Example with date "d" and the rest null: "d".hashCode() is 100, and multiplying by 31 three
     * times gives 100 * 29791 = 2979100.
     */
    public final int hashCode() {
        int result = this.date.hashCode() * 31;
        result = (result + (this.dealer == null ? 0 : this.dealer.hashCode())) * 31;
        result = (result + (this.depot == null ? 0 : this.depot.hashCode())) * 31;
        return result + (this.additionalInformation != null ? this.additionalInformation.hashCode() : 0);
    }

    /**
     * Compares date, dealer, depot and additionalInformation in that order, which are the same
     * fields hashCode uses.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CaseTransferDetailsState)) {
            return false;
        }
        CaseTransferDetailsState caseTransferDetailsState = (CaseTransferDetailsState)obj;
        if(!u3_2.z(this.date, caseTransferDetailsState.date)) {
            return false;
        }
        if(!u3_2.z(this.dealer, caseTransferDetailsState.dealer)) {
            return false;
        }
        if(!u3_2.z(this.depot, caseTransferDetailsState.depot)) {
            return false;
        }
        return u3_2.z(this.additionalInformation, caseTransferDetailsState.additionalInformation);
    }
}
