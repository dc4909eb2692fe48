/*
 * Fills, once during class initialisation, two int tables that map an enum constant's ordinal to a
 * fixed case number used by switch statements. Each table is as long as its enum's values(), so
 * every ordinal is a valid index, and any constant without an entry keeps 0, which matches no
 * numbered case. The numbers are bound to constant names, not ordinals, so reordering an enum
 * leaves the chosen branch unchanged.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.enums.AlertType;
import com.jaldevik.jcblivelink.data.enums.AssetFilterType;

// Ordinal lookup tables used by switches over AlertType and AssetFilterType.
public abstract class FilterSwitchMaps {
    /**
     * AlertType table: values 1 to 10, with ALL at 9 and ANY at 10.
     */
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType;
    /**
     * AssetFilterType table: values 1 to 12, with ANY at 9 and ALL at 10, the reverse of the
     * AlertType order, so the same name gets different numbers in the two tables.
     */
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType;

    static {
        int[] alertTypeMap = new int[AlertType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError; swallowing it
        // leaves that slot 0 instead of failing class initialisation.
        try {
            // Example: if SERVICE had ordinal 2, alertTypeMap[2] would become 1 and a switch on
            // SERVICE would take case 1.
            alertTypeMap[AlertType.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.FAILED_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.SAFETY_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.HEALTH_ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.OPERATOR_ALERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.OPERATIONAL_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.UTILISATION_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.SECURITY_ALERT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.ALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypeMap[AlertType.ANY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Assigned after all entries are written, so the field never refers to a partly filled
        // table.
        $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType = alertTypeMap;
        int[] assetFilterTypeMap = new int[AssetFilterType.values().length];
        try {
            assetFilterTypeMap[AssetFilterType.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.FAILED_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.SAFETY_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.HEALTH_ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.OPERATOR_ALERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.OPERATIONAL_ALERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.UTILISATION_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.SECURITY_ALERT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.ANY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.ALL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.MAINTENANCE_OVERDUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            assetFilterTypeMap[AssetFilterType.MAINTENANCE_DUE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$AssetFilterType = assetFilterTypeMap;
    }
}
