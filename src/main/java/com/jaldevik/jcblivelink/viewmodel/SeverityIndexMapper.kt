/*
 * Maps a form section to 0 or 8; only REVIEW with a severity differing from the form's current
 * choice gives 8.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.FormSection

class SeverityIndexMapper(
    private val severity: CaseSeverity?,
    private val viewModel: CreateCaseViewModel,
) : (FormSection) -> Int {

    override fun invoke(p1: FormSection): Int {
        // Null when no systemValue matches, so a null severity then yields 0.
        val selectedSeverity = CaseSeverity.values()
            .firstOrNull { candidate ->
                candidate.systemValue ==
                    viewModel.form.severityField
                        .currentValue.value
            }
        return when {
            p1 != FormSection.REVIEW ->
                0
            severity == selectedSeverity ->
                0
            else ->
                8
        }
    }
}
