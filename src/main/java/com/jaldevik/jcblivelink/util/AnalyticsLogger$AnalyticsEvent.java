/*
 * Analytics events, each tied to the fixed name string that getValue returns.
 */
package com.jaldevik.jcblivelink.util;

public enum AnalyticsLogger$AnalyticsEvent {
    LOGIN_CLICKED("LoginClicked"),
    LOGIN_SUCCESS("LoginSuccess"),
    CASE_CREATED("CaseCreated"),
    CASE_CLOSED("CaseClosed"),
    SHOW_APP_UPDATE_PROMPT("ShowAppUpdatePrompt"),
    DISMISS_APP_UPDATE_PROMPT("DismissOSUpdatePrompt"),
    SHOW_APP_UPDATE_FORCED("ShowAppUpdateForced"),
    DISMISS_APP_UPDATE_FORCED("DismissOSUpdateForced"),
    SHOW_OS_UPDATE_PROMPT("ShowOSUpdatePrompt"),
    SHOW_OS_UPDATE_FORCED("ShowOSUpdateForced"),
    SHARE_LOCATION_CREATE("ShareLocationCreate"),
    CHECK_ITEM_ATTACHMENT("CheckItemAttachement");

    /**
     * Reporting should use getValue rather than name(), because the strings differ from the
     * constant names: for example, LOGIN_CLICKED carries LoginClicked.
     */
    private final String value;

    private AnalyticsLogger$AnalyticsEvent(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
