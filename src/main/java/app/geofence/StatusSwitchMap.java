/*
 * The table is built once when the class loads, so a switch on LoadStatus can branch by ordinal.
 */
package app.geofence;

import states.LoadStatus;

public abstract class StatusSwitchMap {
    // Maps LoadStatus ordinals to switch case indices.
    public static final int[] $SwitchMap$states$LoadStatus;

    static {
        int[] map = new int[LoadStatus.values().length];
        try {
            // READY gets case 1, and every other status keeps the default 0. If READY is missing,
            // the table stays all zeros.
            map[LoadStatus.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$states$LoadStatus = map;
    }
}
