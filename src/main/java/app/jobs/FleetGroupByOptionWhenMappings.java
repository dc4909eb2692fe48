/*
 * Builds a table once, at class load, from each FleetGroupByOption ordinal to case 1, 2 or 3 for
 * product group, manufacturer and fuel type. A constant missing at run time leaves its slot at 0,
 * which matches no case.
 */
package app.jobs;

import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption;

public abstract class FleetGroupByOptionWhenMappings {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$uimodel$FleetGroupByOption;

    static {
        int[] mapping = new int[FleetGroupByOption.values().length];
        try {
            mapping[FleetGroupByOption.PRODUCT_GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FleetGroupByOption.MANUFACTURER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FleetGroupByOption.FUEL_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$uimodel$FleetGroupByOption = mapping;
    }
}
