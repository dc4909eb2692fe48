/*
 * Gives the result of a single operator check item, pass, fail or not applicable, as lower-case
 * string codes.
 */
package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

import companion.OperatorCheckItemStatusCompanion;

public enum OperatorCheckItemStatus implements SystemValueSource {
    PASS("pass"),
    FAIL("fail"),
    NA("na");

    /**
     * Static helpers for this enum live in the Companion object, and its behaviour is defined
     * there.
     */
    public static final OperatorCheckItemStatusCompanion Companion = new OperatorCheckItemStatusCompanion();

    private final String systemValue;

    OperatorCheckItemStatus(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
