package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;

import com.jaldevik.jcblivelink.data.enums.CaseSeverity.CaseSeverityCompanion;

import app.cases.form.CaseAttachmentsForm;

import app.data.source.LoadResult;
import app.data.source.LoadState;

public final class EditCaseStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EditCaseViewModel viewModel;

    public EditCaseStateCollector(EditCaseViewModel editCaseViewModel) {
        this.viewModel = editCaseViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LoadResult result = (LoadResult) value;
        Case acase;
        // Loading states are ignored; only READY fills the form and only ERROR changes state.
        if (result.state != LoadState.READY) {
            if (result.state == LoadState.ERROR) {
                EditCaseViewModel editCaseViewModel = this.viewModel;
                editCaseViewModel.errorMessage.k(result.error);
                editCaseViewModel.state.k(EditCaseViewModel.State.ERROR);
            }
        } else {
            CaseWithAsset model = (CaseWithAsset) result.data;
            // A READY result with no data or no case leaves the state unchanged, so the screen
            // stays in its prior state.
            if (model != null && (acase = model.getACase()) != null) {
                this.viewModel.caseNumber.k(acase.getCaseNumber());
                Case currentCase = model.getACase();
                EditCaseViewModel editCaseViewModel2 = this.viewModel;
                CaseAttachmentsForm cform = editCaseViewModel2.form;
                a1_2 detailsData = cform.detailsField.liveData;
                // currentCase is re-read from the model and null-checked even though acase above
                // was already non-null.
                String details = currentCase != null ? currentCase.getDetails() : null;
                detailsData.k(details);
                a1_2 additionalInfoData = cform.additionalInfoField.liveData;
                String additionalInfo = currentCase != null ? currentCase.getAdditionalInfo() : null;
                additionalInfoData.k(additionalInfo);
                a1_2 severityData = cform.severityField.liveData;
                String severity = currentCase != null ? currentCase.getSeverity() : null;
                severityData.k(severity);
                a1_2 photosData = cform.photosField.liveData;
                // Images and PDFs come from the model itself rather than from the case, so they
                // are set alongside the case fields.
                photosData.k(model.getCaseFileImages());
                a1_2 documentsData = cform.documentsField.liveData;
                documentsData.k(model.getCaseFilePdfs());
                CaseSeverityCompanion companion = CaseSeverity.Companion;
                String severityValue = currentCase != null ? currentCase.getSeverity() : null;
                // Severity must be non-null here; a case without a severity throws before the
                // state reaches EDITING.
                u3_2.F(severityValue);
                companion.getClass();
                CaseSeverity fromValue = CaseSeverityCompanion.fromValue(severityValue);
                editCaseViewModel2.severity.k(fromValue);
                // EDITING is set last, after every form field is filled, so observers see a
                // complete form.
                this.viewModel.state.k(EditCaseViewModel.State.EDITING);
            }
        }
        return jh.v_2.a;
    }

}
