/*
 * Two static tables map enum ordinals to switch case numbers, one for LoadState and one for
 * GeofenceSilenceHoursIntervalDay. Both are filled once, when the class is initialised.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.models.GeofenceSilenceHoursIntervalDay;
import app.data.source.LoadState;

/**
 * Ordinal lookup tables for switches over LoadState and GeofenceSilenceHoursIntervalDay.
 */
public abstract class GeofenceIntervalDayMap {
    public static final int[] $SwitchMap$zi$LoadState;
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$models$GeofenceSilenceHoursIntervalDay;

    static {
        // The numbering here is READY 1, ERROR 2, NOT_LOADED 3, LOADING 4. This differs from
        // CaseLoadStateMap, so the two tables are not interchangeable.
        int[] stateTable = new int[LoadState.values().length];
        // Each write has its own try, so a constant missing at run time leaves its slot at 0,
        // which no listed case uses.
        try {
            stateTable[LoadState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateTable[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateTable[LoadState.NOT_LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateTable[LoadState.LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zi$LoadState = stateTable;
        // Days are numbered in order from MONDAY as 1 to SUNDAY as 7; any constant not listed
        // keeps 0.
        int[] dayTable = new int[GeofenceSilenceHoursIntervalDay.values().length];
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayTable[GeofenceSilenceHoursIntervalDay.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$models$GeofenceSilenceHoursIntervalDay = dayTable;
    }
}
