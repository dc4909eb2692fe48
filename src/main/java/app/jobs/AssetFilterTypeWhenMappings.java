/*
 * Builds a lookup table from each AssetFilterType ordinal to a case number from 1 to 11, so a
 * switch on the enum can branch on a fixed int rather than on the ordinal itself. The table is
 * filled once, when the class loads, and is sized to the enum's constant count at run time.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.enums.AssetFilterType;

public abstract class AssetFilterTypeWhenMappings {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType;

    static {
        // Slots for constants not listed below stay 0, which matches none of the case numbers.
        int[] mapping = new int[AssetFilterType.values().length];
        // Each entry is guarded on its own. If a constant no longer exists at run time, its
        // NoSuchFieldError is swallowed and its slot stays 0, while the other entries are still
        // filled.
        try {
            mapping[AssetFilterType.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.HEALTH_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.SAFETY_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.FAILED_CHECK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.OPERATOR_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.OPERATIONAL_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.UTILISATION_ALERT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.SECURITY_ALERT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.MAINTENANCE_DUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetFilterType.MAINTENANCE_OVERDUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType = mapping;
    }
}
