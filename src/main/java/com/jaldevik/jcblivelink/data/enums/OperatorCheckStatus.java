/*
 * Gives the overall operator check result with the same three codes as OperatorCheckItemStatus,
 * but kept as a separate type.
 */
package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

import companion.StatusWithHint;

public enum OperatorCheckStatus implements SystemValueSource {
    PASS("pass"),
    FAIL("fail"),
    NA("na");

    /**
     * The companion here is a StatusWithHint instance, not the item-status companion.
     */
    public static final StatusWithHint Companion = new StatusWithHint();

    private final String systemValue;

    OperatorCheckStatus(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
