/*
 * Fills the edit-case view model from each load result that holds a case with its asset. A READY
 * result whose data and case are both non-null posts the case number, the details, additional info
 * and severity strings, the image and PDF file lists, and the parsed severity, then posts EDITING.
 * An ERROR result posts the error and the ERROR state. Any other state, and a READY result with no
 * data or no case, posts nothing.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;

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
        if (result.state != LoadState.READY) {
            if (result.state == LoadState.ERROR) {
                EditCaseViewModel editCaseViewModel = this.viewModel;
                editCaseViewModel.getErrorMessage().postValue(result.error);
                editCaseViewModel.getStateLiveData().postValue(EditCaseViewModel.State.ERROR);
            }
        } else {
            CaseWithAsset model = (CaseWithAsset) result.data;
            // This check also binds acase. If the data or its case is null, the READY result is
            // dropped without a state change.
            if (model != null && (acase = model.getACase()) != null) {
                this.viewModel.getCaseNumberLiveData().postValue(acase.getCaseNumber());
                // currentCase comes from a second getACase() call, and each form value below falls
                // back to null if that call returns null.
                Case currentCase = model.getACase();
                EditCaseViewModel editCaseViewModel2 = this.viewModel;
                CaseAttachmentsForm cform = editCaseViewModel2.getForm();
                // Values go out through postValue, so observers receive them later on the main
                // thread rather than before emit returns. If a holder gets several posts before
                // that runs, observers see only the last one.
                MutableLiveData detailsData = cform.detailsField.currentValue;
                String details = currentCase != null ? currentCase.getDetails() : null;
                detailsData.postValue(details);
                MutableLiveData additionalInfoData = cform.additionalInfoField.currentValue;
                String additionalInfo = currentCase != null ? currentCase.getAdditionalInfo() : null;
                additionalInfoData.postValue(additionalInfo);
                MutableLiveData severityData = cform.severityField.currentValue;
                String severity = currentCase != null ? currentCase.getSeverity() : null;
                severityData.postValue(severity);
                // Photos and documents go to each field's currentItems list holder, not to
                // currentValue like the text fields.
                MutableLiveData photosData = cform.photosField.currentItems;
                photosData.postValue(model.getCaseFileImages());
                MutableLiveData documentsData = cform.documentsField.currentItems;
                documentsData.postValue(model.getCaseFilePdfs());
                CaseSeverityCompanion companion = CaseSeverity.Companion;
                String severityValue = currentCase != null ? currentCase.getSeverity() : null;
                u3_2.F(severityValue);
                companion.getClass();
                // The same raw severity string also becomes a CaseSeverity enum value for a
                // separate holder, alongside the plain string posted into the form.
                CaseSeverity fromValue = CaseSeverityCompanion.fromValue(severityValue);
                editCaseViewModel2.getSeverityLiveData().postValue(fromValue);
                // EDITING is posted only after every field value has been posted.
                this.viewModel.getStateLiveData().postValue(EditCaseViewModel.State.EDITING);
            }
        }
        return jh.v_2.a;
    }

}
