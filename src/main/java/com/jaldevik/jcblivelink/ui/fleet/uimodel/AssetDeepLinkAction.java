/*
 * The set of targets a deep link into an asset can name, with NONE meaning no specific target.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

public enum AssetDeepLinkAction {
    NONE,
    HEALTH,
    SAFETY,
    OPERATOR,
    OPERATIONAL,
    UTILISATION,
    SECURITY,
    MAINTENANCE
}
