/*
 * Maps maintenance report status strings to constants; LOADING corresponds to "requested".
 */
package com.jaldevik.jcblivelink.data.models

import app.ui.cases.SystemValueSource

enum class MaintenanceReportStatus(override val systemValue: String) : SystemValueSource {

    READY(
        systemValue = "ready"
    ),

    LOADING(
        systemValue = "requested"
    ),

    FAILED(
        systemValue = "failed"
    );

    companion object {

        /**
         * Null or any unlisted string resolves to FAILED rather than to null.
         */
        fun fromString(value: String?): MaintenanceReportStatus =
            MaintenanceReportStatus.values().firstOrNull { it.systemValue == value } ?: FAILED
    }
}
