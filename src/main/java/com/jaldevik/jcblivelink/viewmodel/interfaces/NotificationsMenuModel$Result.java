/*
 * Four results of the notifications menu: mark read, mark unread, open and cancel.
 */
package com.jaldevik.jcblivelink.viewmodel.interfaces;

public enum NotificationsMenuModel$Result {
    MARK_READ,
    MARK_UNREAD,
    OPEN,
    CANCELLED
}
