/*
 * Maps maintenance report file type strings to PDF or CSV.
 */
package com.jaldevik.jcblivelink.data.models

import app.ui.cases.SystemValueSource

enum class MaintenanceReportType(override val systemValue: String) : SystemValueSource {

    PDF(
        systemValue = "pdf"
    ),

    CSV(
        systemValue = "csv"
    );

    companion object {

        /**
         * Returns null for null or unmatched input; matching is exact and case-sensitive.
         */
        fun fromString(value: String?): MaintenanceReportType? =
            MaintenanceReportType.values().firstOrNull { it.systemValue == value }
    }
}
