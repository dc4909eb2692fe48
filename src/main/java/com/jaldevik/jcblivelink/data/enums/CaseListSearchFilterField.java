package com.jaldevik.jcblivelink.data.enums;

import com.jaldevik.jcblivelink.R;

import app.ui.cases.SystemValueSource;

/**
 * Lists the fields a case list can be searched or filtered on. Each pairs a string code, returned
 * by getSystemValue, with a string resource for its display name, returned by getDisplayNameResId.
 * Several codes differ from the constant names, for example CREATED_DATE maps to "created",
 * UPDATED_DATE to "modified" and ASSIGNED_DEPOT to "depot".
 */
public enum CaseListSearchFilterField implements SystemValueSource {
    CASE_NUMBER("case_number", R.string.case_list_filter_case_number),
    CASE_STATUS("status", R.string.case_list_filter_case_status),
    ASSET_ID("asset_id", R.string.case_list_filter_asset_id),
    ASSET_CONDITION("condition", R.string.case_list_filter_asset_condition),
    MODEL("model", R.string.case_list_filter_model),
    ASSET_OWNER("asset_owner", R.string.case_list_filter_asset_owner),
    ASSIGNED_TO("assigned_to", R.string.case_list_filter_assigned_to),
    CREATED_DATE("created", R.string.case_list_filter_created),
    CREATED_BY("created_by", R.string.case_list_filter_created_by),
    UPDATED_DATE("modified", R.string.case_list_filter_last_updated),
    LOCATION("location", R.string.case_list_filter_location),
    DAYS_OPEN("days_open", R.string.case_list_filter_days_open),
    ORIGINATING_DEALER("originating_dealer", R.string.case_list_filter_originating_dealer),
    ASSIGNED_DEPOT("depot", R.string.case_list_filter_assigned_depot),
    VIN("vin", R.string.case_list_filter_vin_number),
    SERIAL_NUMBER("serial", R.string.case_list_filter_serial_number),
    /**
     * One combined field whose code "fleet_serial_vin" covers three identifiers, labelled with the
     * search hint resource rather than a filter name.
     */
    SEARCH_QUERY("fleet_serial_vin", R.string.case_list_search_hint),
    /**
     * Shares its display resource with ASSET_ID, so both fields show the same label while sending
     * different codes.
     */
    FLEET_ID("fleet_id", R.string.case_list_filter_asset_id);

    private final String systemValue;

    /**
     * Android string resource id. It must be resolved through a Context to get text.
     */
    private final int displayNameResId;

    CaseListSearchFilterField(String str, int i) {
        this.systemValue = str;
        this.displayNameResId = i;
    }

    public final int getDisplayNameResId() {
        return this.displayNameResId;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
