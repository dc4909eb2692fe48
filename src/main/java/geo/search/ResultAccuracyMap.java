/*
 * Table from each Mapbox ResultAccuracy constant's ordinal to a number from 1 to 7, filled once
 * when the class loads.
 */
package geo.search;

import com.mapbox.search.internal.bindgen.ResultAccuracy;

public abstract class ResultAccuracyMap {

    public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$ResultAccuracy;

    static {
        // The table is sized from values(), so every ordinal has a slot and any constant not
        // listed here stays 0.
        int[] iArr = new int[ResultAccuracy.values().length];
        iArr[ResultAccuracy.POINT.ordinal()] = 1;
        iArr[ResultAccuracy.ROOFTOP.ordinal()] = 2;
        iArr[ResultAccuracy.PARCEL.ordinal()] = 3;
        iArr[ResultAccuracy.INTERPOLATED.ordinal()] = 4;
        iArr[ResultAccuracy.INTERSECTION.ordinal()] = 5;
        iArr[ResultAccuracy.APPROXIMATE.ordinal()] = 6;
        iArr[ResultAccuracy.STREET.ordinal()] = 7;
        $SwitchMap$com$mapbox$search$internal$bindgen$ResultAccuracy = iArr;
    }
}
