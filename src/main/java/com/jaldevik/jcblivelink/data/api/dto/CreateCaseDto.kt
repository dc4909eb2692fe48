/*
 * Builds the request body for creating a case from the asset id and the case form's severity,
 * details and additional-info fields. The builder below is the only shown path from form to DTO.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.cases.form.CaseAttachmentsForm

data class CreateCaseDto(
    @Expose
    @SerializedName("asset_id")
    val assetId: String? = null,

    @Expose
    @SerializedName("severity")
    val severity: String? = null,

    @Expose
    @SerializedName("details")
    val details: String? = null,

    @Expose
    @SerializedName("additional_info")
    val additionalInfo: String? = null,
) {
    companion object {
        /**
         * Reads each form field's current value, casts it to String and trims it. An unset field
         * stays null, but blank text becomes "" rather than null; for example, " high " becomes
         * "high". A non-String value makes the cast throw.
         */
        fun fromFormModel(
            model: CaseAttachmentsForm,
            assetId: String,
        ): CreateCaseDto = CreateCaseDto(
            assetId = assetId,
            severity = model.severityField.currentValue.value?.let { it as String }?.trim(),
            details = model.detailsField.currentValue.value?.let { it as String }?.trim(),
            additionalInfo = model.additionalInfoField.currentValue.value?.let { it as String }?.trim(),
        )
    }
}
