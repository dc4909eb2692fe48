/*
 * Maps a red, amber, green or grey status to a string code, a dot drawable and a numeric priority.
 * The static fromString and fromRunning hand parsing of a string or a running flag to the
 * Companion object.
 */
package com.jaldevik.jcblivelink.data.enums;

import androidx.fragment.app.w_2;

import com.jaldevik.jcblivelink.R;

import app.ui.cases.SystemValueSource;

import companion.SearchQueryHolder;

public enum TrafficLightStatus implements SystemValueSource {
    RED("red"),
    AMBER("amber"),
    GREEN("green"),
    /**
     * GREY's string code is a dash rather than a colour name.
     */
    GREY("-");

    public static final SearchQueryHolder Companion = new SearchQueryHolder();

    private final String systemValue;

    /**
     * Delegates entirely to Companion, which decides the result for unknown or null input.
     */
    public static TrafficLightStatus fromString(String value) {
        return Companion.fromString(value);
    }

    /**
     * Takes a boxed Boolean, so null can be passed, and Companion decides what that gives.
     */
    public static TrafficLightStatus fromRunning(Boolean running) {
        return Companion.fromRunning(running);
    }

    TrafficLightStatus(String str) {
        this.systemValue = str;
    }

    /**
     * Chooses by ordinal, so the declaration order is part of the mapping, and reordering the
     * constants swaps icons. For example, moving GREY first would make it return ic_dot_red. AMBER
     * uses the yellow dot.
     */
    public final int getTrafficLightIconId() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return R.drawable.ic_dot_red;
        }
        if (ordinal == 1) {
            return R.drawable.ic_dot_yellow;
        }
        if (ordinal == 2) {
            return R.drawable.ic_dot_green;
        }
        if (ordinal == 3) {
            return R.drawable.ic_dot_grey;
        }
        // Reached only by an ordinal above 3, that is, a constant added after GREY with no branch
        // here.
        throw new w_2();
    }

    /**
     * Also by ordinal: RED gives 1, AMBER 2, GREEN 3 and GREY 4, so the priority is always the
     * ordinal plus one for these four constants.
     */
    public final int getTrafficLightPriority() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 2;
        }
        if (ordinal == 2) {
            return 3;
        }
        if (ordinal == 3) {
            return 4;
        }
        throw new w_2();
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
