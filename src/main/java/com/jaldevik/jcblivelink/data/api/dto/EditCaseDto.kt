/*
 * Builds the case-edit request body from a CaseAttachmentsForm, copying its severity, details and
 * additional-info fields into snake_case JSON keys.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.cases.form.CaseAttachmentsForm

data class EditCaseDto(
    @Expose
    @SerializedName("severity")
    val severity: String? = null,
    @Expose
    @SerializedName("details")
    val details: String? = null,
    @Expose
    @SerializedName("additional_info")
    val additionalInfo: String? = null
) {
    companion object {
        /**
         * Each field's current value is cast to String and trimmed, so "  High " becomes "High"; a
         * null value stays null and skips both the cast and the trim.
         */
        fun fromFormModel(model: CaseAttachmentsForm): EditCaseDto {
            return EditCaseDto(
                severity = model.severityField.currentValue.value?.let { it as String }?.trim(),
                details = model.detailsField.currentValue.value?.let { it as String }?.trim(),
                additionalInfo = model.additionalInfoField.currentValue.value?.let { it as String }?.trim()
            )
        }
    }
}
