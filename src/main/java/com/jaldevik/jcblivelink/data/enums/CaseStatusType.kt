/*
 * Enumerates case status types, each mapping a system string to a display string resource, with
 * flags marking statuses that carry a time or are final. Because they implement SystemValueSource
 * and CaseFilterMarker, the constants can be passed wherever either interface is accepted.
 */
package com.jaldevik.jcblivelink.data.enums

import app.ui.cases.CaseFilterMarker
import app.ui.cases.SystemValueSource
import com.jaldevik.jcblivelink.R

/**
 * hasTime and isFinal default to false, so a constant sets them only when it needs true;
 * declaration order fixes each ordinal and the order of values().
 */
enum class CaseStatusType(
    override val systemValue: String,
    val displayNameResId: Int,
    val hasTime: Boolean = false,
    val isFinal: Boolean = false
) : SystemValueSource, CaseFilterMarker {

    ACCEPTED_BY_DEALER(
        systemValue = "accepted_by_dealer",
        displayNameResId = R.string.status_accepted_by_dealer
    ),

    AWAITING_CUSTOMER_APPROVAL(
        systemValue = "awaiting_customer_approval",
        displayNameResId = R.string.status_awaiting_customer_approval
    ),

    AWAITING_PARTS(
        systemValue = "awaiting_parts",
        displayNameResId = R.string.status_awaiting_parts
    ),

    /**
     * CANCELLED and CLOSED are the only constants with isFinal set to true.
     */
    CANCELLED(
        systemValue = "cancelled",
        displayNameResId = R.string.status_cancelled,
        isFinal = true
    ),

    CLOSED(
        systemValue = "closed",
        displayNameResId = R.string.status_closed,
        isFinal = true
    ),

    CREATED(
        systemValue = "created",
        displayNameResId = R.string.status_created
    ),

    /**
     * ENGINEER_EN_ROUTE and ENGINEER_ON_SITE are the only constants with hasTime set to true.
     */
    ENGINEER_EN_ROUTE(
        systemValue = "engineer_en_route",
        displayNameResId = R.string.status_engineer_en_route,
        hasTime = true
    ),

    ENGINEER_FOLLOW_UP_REQUIRED(
        systemValue = "engineer_follow_up_required",
        displayNameResId = R.string.status_engineer_follow_up_required
    ),

    ENGINEER_ON_SITE(
        systemValue = "engineer_on_site",
        displayNameResId = R.string.status_engineer_on_site,
        hasTime = true
    ),

    ENGINEER_WORK_COMPLETE(
        systemValue = "engineer_work_complete",
        displayNameResId = R.string.status_engineer_work_complete
    ),

    ESCALATED_TO_DEALER(
        systemValue = "escalated_to_dealer",
        displayNameResId = R.string.status_escalated_to_dealer
    ),

    /**
     * Declared after the alphabetically sorted run above, so inserting a constant at its
     * alphabetical place would shift the ordinal of this entry and of every later one.
     */
    ENGINEER_ALLOCATED(
        systemValue = "engineer_allocated",
        displayNameResId = R.string.status_engineer_allocated
    ),

    ENGINEER_CANCELLED(
        systemValue = "engineer_cancelled",
        displayNameResId = R.string.status_engineer_cancelled
    ),

    ON_HOLD(
        systemValue = "on_hold",
        displayNameResId = R.string.status_on_hold
    ),

    PENDING_TRANSFER_TO_DEALER(
        systemValue = "pending_transfer_to_dealer",
        displayNameResId = R.string.status_pending_transfer_to_dealer
    ),


    REJECTED_BY_DEALER(
        systemValue = "rejected_by_dealer",
        displayNameResId = R.string.status_rejected_by_dealer
    ),

    TRANSFERRED_BY_DEALER(
        systemValue = "transferred_by_dealer",
        displayNameResId = R.string.status_transferred_by_dealer
    )


}
