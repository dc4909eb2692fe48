package com.jaldevik.jcblivelink.data.enums;

import com.jaldevik.jcblivelink.R;

/**
 * Lists the preset time ranges for filtering cases by created date. Each holds only a string
 * resource for its label, with no string code.
 */
public enum CaseListTimeRangeFilterEnum {
    /**
     * NONE still carries a label resource, so the unselected state has text to show.
     */
    NONE(R.string.case_list_created_filter_select_time_range),
    TODAY(R.string.case_list_created_filter_today),
    YESTERDAY(R.string.case_list_created_filter_yesterday),
    LAST_SEVEN_DAYS(R.string.case_list_created_filter_last_seven_day),
    THIS_WEEK(R.string.case_list_created_filter_this_week),
    LAST_WEEK(R.string.case_list_created_filter_last_week),
    THIS_MONTH(R.string.case_list_created_filter_this_month),
    LAST_MONTH(R.string.case_list_created_filter_last_month),
    /**
     * CUSTOM is the choice that is not a fixed preset.
     */
    CUSTOM(R.string.case_list_created_filter_custom);

    private final int displayNameResId;

    CaseListTimeRangeFilterEnum(int i) {
        this.displayNameResId = i;
    }

    public final int getDisplayNameResId() {
        return this.displayNameResId;
    }
}
