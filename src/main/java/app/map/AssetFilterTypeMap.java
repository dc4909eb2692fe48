/*
 * Static table mapping each AssetFilterType ordinal to a switch case number, filled once when the
 * class is initialised.
 */
package app.map;

import com.jaldevik.jcblivelink.data.enums.AssetFilterType;

/**
 * Ordinal lookup table for switches over AssetFilterType.
 */
public abstract class AssetFilterTypeMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType;

    static {
        // Sized from values(), so every constant has a slot; constants not listed below keep 0.
        int[] table = new int[AssetFilterType.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of stopping the initialiser.
        try {
            table[AssetFilterType.HEALTH_ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.SAFETY_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.FAILED_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.OPERATOR_ALERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.OPERATIONAL_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.UTILISATION_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.SECURITY_ALERT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the listing order: the eight alert, service and check types take 1 to
            // 8, ALL takes 9, ANY takes 10, and the two maintenance entries take 11 and 12.
            table[AssetFilterType.ALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.ANY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.MAINTENANCE_DUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            table[AssetFilterType.MAINTENANCE_OVERDUE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType = table;
    }
}
