/*
 * Panels a fleet filter menu can show: the top menu or one of six filter sections.
 */
package com.jaldevik.jcblivelink.ui.fleet;

public enum FleetFilterMenuState {
    MENU,
    GROUP_BY,
    ALERTS,
    TELEMATICS,
    SITE,
    DEPOT,
    SOURCE
}
