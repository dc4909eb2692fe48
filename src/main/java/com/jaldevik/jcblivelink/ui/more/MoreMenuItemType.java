/*
 * The kinds of More menu entry: a link to an external URL or a fragment to launch.
 */
package com.jaldevik.jcblivelink.ui.more;

public enum MoreMenuItemType {
    EXTERNAL_URL,
    FRAGMENT_LAUNCHER
}
