package com.jaldevik.jcblivelink.data.enums;

/**
 * Two map display modes, with no string code or resource attached.
 */
public enum MapStyle {
    ROAD,
    HYBRID;
}
