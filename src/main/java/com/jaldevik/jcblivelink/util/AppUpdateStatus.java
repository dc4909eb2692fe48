/*
 * Update states: hidden, or a prompted or forced update of the app or of the OS.
 */
package com.jaldevik.jcblivelink.util;

public enum AppUpdateStatus {
    HIDE,
    PROMPT_UPDATE_APP,
    PROMPT_UPDATE_OS,
    FORCE_UPDATE_APP,
    FORCE_UPDATE_OS
}
