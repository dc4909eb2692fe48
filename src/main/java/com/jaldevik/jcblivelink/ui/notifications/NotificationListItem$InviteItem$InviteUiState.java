/*
 * States of an invite row: idle, or waiting on an accept or a reject.
 */
package com.jaldevik.jcblivelink.ui.notifications;

public enum NotificationListItem$InviteItem$InviteUiState {
    DEFAULT,
    ACCEPTING,
    REJECTING
}
