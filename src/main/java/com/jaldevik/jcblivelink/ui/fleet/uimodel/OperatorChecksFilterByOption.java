/*
 * Filter choices for operator checks, each holding the string resource id of its label.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

import com.jaldevik.jcblivelink.R;

public enum OperatorChecksFilterByOption {
    ALL_CHECKS(R.string.fleet_operator_checks_filter_option_all_checks),
    ISSUES_REPORTED(R.string.fleet_operator_checks_filter_option_issues_reported),
    NO_ISSUES(R.string.fleet_operator_checks_filter_option_no_issues);

    /**
     * An Android string resource id, not text, so it must be resolved through a Context before it
     * is shown.
     */
    private final int displayString;

    OperatorChecksFilterByOption(int displayString) {
        this.displayString = displayString;
    }

    public final int getDisplayString() {
        return this.displayString;
    }
}
