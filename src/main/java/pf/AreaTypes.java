/*
 * Decides whether a collection of place types can be treated as a single area filter.
 */
package pf;

import com.ibm.icu.impl.u3_2;

import java.util.Collection;
import java.util.List;

public abstract class AreaTypes {
    public static final List areaTypes = com.bumptech.glide.e_2.u0(new PlaceType[]{PlaceType.COUNTRY, PlaceType.REGION, PlaceType.POSTCODE, PlaceType.DISTRICT, PlaceType.PLACE, PlaceType.LOCALITY});

    /**
     * Gives false for an empty collection. Otherwise it gives true when every element is one of
     * the six area types or when there is exactly one element, so [COUNTRY, POSTCODE] and any
     * single type both pass.
     */
    public static final boolean isSingleTypeOrAllAreas(Collection collection) {
        u3_2.I("<this>", collection);
        return !collection.isEmpty() && (areaTypes.containsAll(collection) || collection.size() == 1);
    }
}
