package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

/**
 * Lists the comparison operators a case-list filter can apply. Each holds the snake_case string
 * code that getSystemValue returns.
 */
public enum CaseListSearchFilterMatch implements SystemValueSource {
    STARTS_WITH("starts_with"),
    CONTAINS("contains"),
    NOT_CONTAINS("not_contains"),
    ENDS_WITH("ends_with"),
    EQUALS("equals"),
    NOT_EQUALS("not_equals"),
    LESS_THAN("less_than"),
    /**
     * The inclusive operators spell out "_to" in their codes, so the code cannot be derived from
     * the constant name.
     */
    LESS_THAN_OR_EQUAL("less_than_or_equal_to"),
    GREATER_THAN("greater_than"),
    GREATER_THAN_OR_EQUAL("greater_than_or_equal_to");

    private final String systemValue;

    CaseListSearchFilterMatch(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
