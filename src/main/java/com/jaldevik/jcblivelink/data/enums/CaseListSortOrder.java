package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

/**
 * Gives the two sort directions of the case list, mapped to the short codes "asc" and "desc".
 */
public enum CaseListSortOrder implements SystemValueSource {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String systemValue;

    CaseListSortOrder(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
