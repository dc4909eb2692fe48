/*
 * Static table giving each LoadState ordinal a switch case number: LOADING 1, READY 2, ERROR 3,
 * NOT_LOADED 4.
 */
package app.jobs;

import app.data.source.LoadState;

/**
 * Ordinal lookup table for switches over LoadState.
 */
public abstract class CaseLoadStateMap {
    public static final int[] $SwitchMap$zi$LoadState;

    static {
        int[] table = new int[LoadState.values().length];
        // Each write has its own try, so a constant missing at run time leaves its slot at 0 and
        // the rest of the class setup still runs.
        try {
            table[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadState.NOT_LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zi$LoadState = table;
    }
}
