/*
 * Builds one TranslatableString from a list of FuelType records by mapping each record's language
 * tag, turned into a Locale, to its fuel type name, keeping list order.
 */
package app.content;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.FuelType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import text.IterableUtils;

/** An asset's fuel type names as one translatable string (moved from the merged hub app.image.loader.SharedHelpers). */
public final class FuelTypeNames {
    private FuelTypeNames() {
    }

    public static TranslatableString buildFuelTypeLocaleMap(List fuelTypeList) {
        u3_2.I("fuelTypeList", fuelTypeList);
        Iterable iterable = (Iterable) fuelTypeList;
        int capacity = com.ibm.icu.impl.j_2.c0(IterableUtils.sizeOrDefault(iterable, 10));
        // Initial capacity never goes below 16; any smaller result from the sizing call is raised
        // to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FuelType fuelType = (FuelType) it.next();
            // A repeated language tag replaces the earlier name but keeps its first position in
            // the map.
            linkedHashMap.put(Locale.forLanguageTag(fuelType.getLanguage()), fuelType.getFuelType());
        }
        return new TranslatableString(linkedHashMap);
    }
}
