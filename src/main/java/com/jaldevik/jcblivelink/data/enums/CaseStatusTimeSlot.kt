/*
 * Enumerates case-status time slots, pairing each system string with an optional display string
 * resource; NONE has no display resource.
 */
package com.jaldevik.jcblivelink.data.enums

import app.ui.cases.SystemValueSource
import com.jaldevik.jcblivelink.R

enum class CaseStatusTimeSlot(
    override val systemValue: String,
    val displayNameResId: Int? = null
) : SystemValueSource {
    AM("am", R.string.case_status_time_slot_am),
    PM("pm", R.string.case_status_time_slot_pm),
    FIRST_JOB("first_job", R.string.case_status_time_slot_first_job),
    NONE("none")
}
