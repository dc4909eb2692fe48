/*
 * Lookup table for switching on FleetFilterMenuState: indexing it by a constant's ordinal gives a
 * dense label from 1 to 7, and 0 for any constant not listed. It is built once, when the class
 * loads.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState;

// Maps each FleetFilterMenuState ordinal to its switch case label.
public abstract class FleetFilterMenuStateOrdinals {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$FleetFilterMenuState;

    static {
        int[] ordinals = new int[FleetFilterMenuState.values().length];
        // Each assignment is guarded on its own, so if one constant no longer exists only its slot
        // stays 0 and the rest still fill in.
        try {
            ordinals[FleetFilterMenuState.MENU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.GROUP_BY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.ALERTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.TELEMATICS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.SITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.DEPOT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FleetFilterMenuState.SOURCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$FleetFilterMenuState = ordinals;
    }
}
