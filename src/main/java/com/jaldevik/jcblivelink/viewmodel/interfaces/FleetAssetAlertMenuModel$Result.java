/*
 * Two results of the fleet asset alert menu: acknowledged or cancelled.
 */
package com.jaldevik.jcblivelink.viewmodel.interfaces;

public enum FleetAssetAlertMenuModel$Result {
    ACKNOWLEDGED,
    CANCELLED
}
