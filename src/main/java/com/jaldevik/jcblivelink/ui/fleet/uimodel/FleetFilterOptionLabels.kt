/*
 * Maps each alerts, telematics and group-by option to the string resource of its label. Each when
 * covers every constant without an else, so a new enum constant fails to compile until it is given
 * a label here.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel

import com.jaldevik.jcblivelink.R

/** The label shown for each fleet filter option. */
fun FleetFilterAlertsOption.displayStringRes(): Int = when (this) {
    FleetFilterAlertsOption.HEALTH_ALERTS -> R.string.fleet_alert_filter_health
    FleetFilterAlertsOption.SAFETY_ALERTS -> R.string.fleet_alert_filter_safety
    FleetFilterAlertsOption.SECURITY_ALERTS -> R.string.fleet_alert_filter_security
    FleetFilterAlertsOption.OPERATIONAL_ALERTS -> R.string.fleet_alert_filter_operational
    FleetFilterAlertsOption.OPERATING_WITHOUT_CHECK_ALERTS -> R.string.fleet_alert_filter_operator
    FleetFilterAlertsOption.UTILISATION_ALERTS -> R.string.fleet_alert_filter_utilisation
}

fun FleetFilterTelematicsOption.displayStringRes(): Int = when (this) {
    FleetFilterTelematicsOption.TELEMATICS -> R.string.fleet_filter_option_telematics
    FleetFilterTelematicsOption.NO_TELEMATICS -> R.string.fleet_filter_option_no_telematics
}

/**
 * Product group and manufacturer reuse the fleet details strings, while fuel type uses a filter
 * option string.
 */
fun FleetGroupByOption.displayStringRes(): Int = when (this) {
    FleetGroupByOption.PRODUCT_GROUP -> R.string.fleet_details_product_group
    FleetGroupByOption.MANUFACTURER -> R.string.fleet_details_manufacturer
    FleetGroupByOption.FUEL_TYPE -> R.string.fleet_filter_option_fuel_type
}
