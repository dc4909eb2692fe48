/*
 * Carries a case's status metadata over the API as a Gson-mapped object: where the case is held
 * (organisation and depot), who handles it, free-text notes, a time slot and a date. Each field is
 * nullable and defaults to null, so a JSON key that is absent simply leaves its property null. The
 * fields carry @Expose, so they are also included by a Gson that serializes only exposed fields.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseStatusTimeSlot
import java.time.Instant

/**
 * timeSlot maps through the CaseStatusTimeSlot enum.
 */
data class CaseStatusMetaDataDto(
    @Expose
    @SerializedName("organisation_id")
    val organisationId: String? = null,

    @Expose
    @SerializedName("organisation_name")
    val organisationName: String? = null,

    @Expose
    @SerializedName("depot_id")
    val depotId: String? = null,

    @Expose
    @SerializedName("depot_name")
    val depotName: String? = null,

    @Expose
    @SerializedName("engineer_name")
    val engineerName: String? = null,

    @Expose
    @SerializedName("notes")
    val notes: String? = null,


    @Expose
    @SerializedName("time_slot")
    val timeSlot: CaseStatusTimeSlot? = null,
    @Expose
    @SerializedName("date")
    val date: Instant? = null,
)
