/*
 * Two lookup tables, filled once when the class loads, that map an enum constant's ordinal to a
 * fixed number from 1 to 11: one table for AddressLevel and one for QueryType.
 */
package geo.search;

import search.QueryType;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$geo$search$AddressLevel;

    public static final int[] $SwitchMap$search$QueryType;

    static {
        // The numbers follow this listing, not declaration order; for example, DISTRICT has
        // ordinal 4 but maps to 6, and PLACE has ordinal 5 and maps to 5.
        int[] iArr = new int[AddressLevel.values().length];
        iArr[AddressLevel.COUNTRY.ordinal()] = 1;
        iArr[AddressLevel.REGION.ordinal()] = 2;
        iArr[AddressLevel.POSTCODE.ordinal()] = 3;
        iArr[AddressLevel.BLOCK.ordinal()] = 4;
        iArr[AddressLevel.PLACE.ordinal()] = 5;
        iArr[AddressLevel.DISTRICT.ordinal()] = 6;
        iArr[AddressLevel.LOCALITY.ordinal()] = 7;
        iArr[AddressLevel.NEIGHBORHOOD.ordinal()] = 8;
        iArr[AddressLevel.STREET.ordinal()] = 9;
        iArr[AddressLevel.ADDRESS.ordinal()] = 10;
        iArr[AddressLevel.POI.ordinal()] = 11;
        $SwitchMap$geo$search$AddressLevel = iArr;
        // The table is sized from values(), so any QueryType constant not listed keeps the array
        // default 0.
        int[] iArr2 = new int[QueryType.values().length];
        iArr2[QueryType.COUNTRY.ordinal()] = 1;
        iArr2[QueryType.REGION.ordinal()] = 2;
        iArr2[QueryType.POSTCODE.ordinal()] = 3;
        iArr2[QueryType.BLOCK.ordinal()] = 4;
        iArr2[QueryType.PLACE.ordinal()] = 5;
        iArr2[QueryType.DISTRICT.ordinal()] = 6;
        iArr2[QueryType.LOCALITY.ordinal()] = 7;
        iArr2[QueryType.NEIGHBORHOOD.ordinal()] = 8;
        iArr2[QueryType.STREET.ordinal()] = 9;
        iArr2[QueryType.ADDRESS.ordinal()] = 10;
        iArr2[QueryType.POI.ordinal()] = 11;
        $SwitchMap$search$QueryType = iArr2;
    }
}
