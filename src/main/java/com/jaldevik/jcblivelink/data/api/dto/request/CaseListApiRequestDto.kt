/*
 * Builds the case list request body from a CaseListQueryModel by turning each of its filters into
 * a FilterDto.
 */
package com.jaldevik.jcblivelink.data.api.dto.request

import app.cases.form.CaseListQueryFilter
import app.cases.form.CaseListQueryModel
import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.api.dto.FilterDto
import com.jaldevik.jcblivelink.data.api.dto.SortDto

data class CaseListApiRequestDto(
    @SerializedName("sort")
    val sortTypes: List<SortDto> = listOf(),
    @SerializedName("filters")
    val filters: List<FilterDto> = listOf()
) {
    companion object {
        /**
         * Only filters are copied, so sortTypes keeps its empty default. Every filter must be a
         * CaseListQueryFilter, or the cast throws ClassCastException. As a member of the
         * companion, toDto needs the companion in scope to be called.
         */
        fun CaseListQueryModel.toDto(): CaseListApiRequestDto {
            return CaseListApiRequestDto(
                filters = filters.map {
                    FilterDto(
                        fieldName = (it as CaseListQueryFilter).field,
                        searchValue = it.value,
                        matchMode = it.match
                    )
                }
            )
        }
    }
}
