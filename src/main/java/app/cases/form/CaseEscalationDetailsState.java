/*
 * Immutable holder of seven strings with value-based equality, hashing and a readable toString.
 * All three methods cover the fields in the same order.
 */
package app.cases.form;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class CaseEscalationDetailsState {
    public final String additionalAddressInformation;
    public final String address;
    public final String contactNumber;
    public final String date;
    public final String dealer;
    public final String depot;
    public final String siteContact;

    /**
     * date must be non-null because hashCode calls it directly. Every other field may be null.
     */
    public CaseEscalationDetailsState(String date, String dealer, String depot, String siteContact, String contactNumber, String address, String additionalAddressInformation) {
        this.date = date;
        this.dealer = dealer;
        this.depot = depot;
        this.siteContact = siteContact;
        this.contactNumber = contactNumber;
        this.address = address;
        this.additionalAddressInformation = additionalAddressInformation;
    }

    /**
     * Lists the fields in constructor order. appendStringAndBuild adds the last value and the
     * closing parenthesis.
     */
    public final String toString() {
        return ComposeUtilsKt.appendStringAndBuild(new StringBuilder("CaseEscalationDetailsState(date=").append(this.date).append(", dealer=").append(this.dealer)
                .append(", depot=").append(this.depot).append(", siteContact=").append(this.siteContact).append(", contactNumber=").append(this.contactNumber)
                .append(", address=").append(this.address).append(", additionalAddressInformation="), this.additionalAddressInformation, ")");
    }

    /**
     * Uses a 31-multiplier chain over the fields in constructor order, with 0 for a null field.
     * Example with only date set: date.hashCode() is multiplied by 31 six times, giving
     * date.hashCode() * 887503681 with int overflow.
     */
    public final int hashCode() {
        int result = this.date.hashCode() * 31;
        result = (result + (this.dealer == null ? 0 : this.dealer.hashCode())) * 31;
        result = (result + (this.depot == null ? 0 : this.depot.hashCode())) * 31;
        result = (result + (this.siteContact == null ? 0 : this.siteContact.hashCode())) * 31;
        result = (result + (this.contactNumber == null ? 0 : this.contactNumber.hashCode())) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        return result + (this.additionalAddressInformation != null ? this.additionalAddressInformation.hashCode() : 0);
    }

    /**
     * Checks the fields in constructor order and returns false at the first mismatch. Only another
     * CaseEscalationDetailsState can be equal, which keeps equals in step with hashCode.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CaseEscalationDetailsState)) {
            return false;
        }
        CaseEscalationDetailsState caseEscalationDetailsState = (CaseEscalationDetailsState)obj;
        if(!u3_2.z(this.date, caseEscalationDetailsState.date)) {
            return false;
        }
        if(!u3_2.z(this.dealer, caseEscalationDetailsState.dealer)) {
            return false;
        }
        if(!u3_2.z(this.depot, caseEscalationDetailsState.depot)) {
            return false;
        }
        if(!u3_2.z(this.siteContact, caseEscalationDetailsState.siteContact)) {
            return false;
        }
        if(!u3_2.z(this.contactNumber, caseEscalationDetailsState.contactNumber)) {
            return false;
        }
        if(!u3_2.z(this.address, caseEscalationDetailsState.address)) {
            return false;
        }
        return u3_2.z(this.additionalAddressInformation, caseEscalationDetailsState.additionalAddressInformation);
    }
}
