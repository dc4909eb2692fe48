/*
 * Three expiry states: not expired, expiring soon and expired.
 */
package com.jaldevik.jcblivelink.ui.fleet.compose.asset;

public enum ExpiryStatus {
    NOT_EXPIRED,
    EXPIRING_SOON,
    EXPIRED
}
