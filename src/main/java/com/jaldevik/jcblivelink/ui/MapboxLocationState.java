/*
 * Three follow modes: none, following location, or following orientation.
 */
package com.jaldevik.jcblivelink.ui;

public enum MapboxLocationState {
    NOT_FOLLOWING,
    FOLLOWING_LOCATION,
    FOLLOWING_ORIENTATION
}
