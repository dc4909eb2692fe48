/*
 * Maps asset document categories between their hyphenated system strings and display string
 * resources, resolving incoming strings through from(), which falls back to OTHER.
 */
package com.jaldevik.jcblivelink.data.models

import androidx.annotation.StringRes
import com.jaldevik.jcblivelink.R

/**
 * Categories supported for documents attached to an asset.
 */
enum class AssetDocumentCategory(val category: String, @StringRes val displayName: Int) {
    SAFETY_CERTIFICATE("safety-certificate",
        R.string.asset_document_category_safety_certificate),
    LOLER_CERTIFICATE("loler-certificate",
        R.string.asset_document_category_loler_certificate),
    CESAR_REGISTRATION("cesar-registration",
        R.string.asset_document_category_cesar_registration),
    ROAD_REGISTRATION("road-registration",
        R.string.asset_document_category_road_registration),
    MAINTENANCE_AGREEMENT("maintenance-agreement",
        R.string.asset_document_category_maintenance_agreement),
    WARRANTY_AGREEMENT("warranty-agreement",
        R.string.asset_document_category_warranty_agreement),
    MAINTENANCE_RECORD("maintenance-record",
        R.string.asset_document_category_maintenance_record),
    OIL_FUEL_SAMPLING_REPORT("oil-fuel-sampling-report",
        R.string.asset_document_category_oil_fuel_sampling_report),
    REPAIR_RECORD("repair-record",
        R.string.asset_document_category_repair_record),
    INSPECTION_REPORT("inspection-report",
        R.string.asset_document_category_inspection_report),
    /**
     * Matching uses this exact string, which spells "deliver" where the constant name has
     * "delivery".
     */
    PRE_DELIVERY_INSPECTION("pre-deliver-inspection",
        R.string.asset_document_category_pre_delivery_inspection),
    DELIVERY_HANDOVER_RECORD("delivery-handover-record",
        R.string.asset_document_category_delivery_handover_record),
    RISK_ASSESSMENT("risk-assessment",
        R.string.asset_document_category_risk_assessment),
    /**
     * OTHER is also what from() returns for any string that matches no constant.
     */
    OTHER("other-safety-certificate",
        R.string.asset_document_category_other);

    companion object {
        /**
         * Scans the constants in declaration order for an exact, case-sensitive match on category;
         * for example "risk-assessment" gives RISK_ASSESSMENT, while "Risk-Assessment" gives
         * OTHER.
         */
        fun from(category: String): AssetDocumentCategory =
            AssetDocumentCategory.values().firstOrNull {
                it.category == category
            } ?: OTHER
    }
}
