/*
 * Maps each OpenMode constant's ordinal to a case number from 1 to 4 for switch statements. Any
 * constant not listed keeps the array's default of 0.
 */
package app.search.model;

import com.mapbox.search.internal.bindgen.OpenMode;

public abstract class OpenModeSwitchMap {
   public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$OpenMode;

   static {
      int[] mapping = new int[OpenMode.values().length];
      mapping[OpenMode.ALWAYS_OPEN.ordinal()] = 1;
      mapping[OpenMode.TEMPORARILY_CLOSED.ordinal()] = 2;
      mapping[OpenMode.PERMANENTLY_CLOSED.ordinal()] = 3;
      mapping[OpenMode.SCHEDULED.ordinal()] = 4;
      $SwitchMap$com$mapbox$search$internal$bindgen$OpenMode = mapping;
   }
}
