/*
 * Groups four escalation text fields, each a CaseActionState over the same SavedStateHandle.
 * addressField is stored under the key "details". The keys "details" and "additionalInfo" are also
 * used by CaseAttachmentsForm, so forms built over one handle read and write the same entries.
 * Three of the fields pass the same string resource as both label and hint.
 */
package app.cases.form;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.media.state.CaseActionState;

public final class CaseEscalationFormFields {
    public final CaseActionState addressField;
    public final CaseActionState additionalInfoField;
    public final CaseActionState contactNameField;
    public final CaseActionState contactNumberField;

    public CaseEscalationFormFields(SavedStateHandle savedStateHandle) {
        u3_2.I("savedStateHandle", savedStateHandle);
        this.addressField = new CaseActionState(R.string.escalate_case_address, R.string.escalate_case_address, savedStateHandle, "details");
        this.additionalInfoField = new CaseActionState(R.string.escalate_case_additional_info, R.string.escalate_case_additional_info_hint, savedStateHandle, "additionalInfo");
        this.contactNameField = new CaseActionState(R.string.escalate_case_contact_name, R.string.escalate_case_contact_name, savedStateHandle, "contactName");
        this.contactNumberField = new CaseActionState(R.string.escalate_case_contact_number, R.string.escalate_case_contact_number, savedStateHandle, "contactNumber");
    }
}
