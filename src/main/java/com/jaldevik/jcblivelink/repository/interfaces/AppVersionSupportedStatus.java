/*
 * Outcomes telling whether the app or OS version is supported, deprecated or unsupported.
 */
package com.jaldevik.jcblivelink.repository.interfaces;

public enum AppVersionSupportedStatus {
    SUPPORTED,
    DEPRECATED_APP_VERSION,
    DEPRECATED_OS_VERSION,
    UNSUPPORTED_APP_VERSION,
    UNSUPPORTED_OS_VERSION
}
