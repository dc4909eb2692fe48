/*
 * Gives MapboxLocationState ordinals case numbers: NOT_FOLLOWING 1, FOLLOWING_LOCATION 2,
 * FOLLOWING_ORIENTATION 3; a constant missing at run time keeps slot 0, which no case uses.
 */
package app.maplocation;

import com.jaldevik.jcblivelink.ui.MapboxLocationState;

public abstract class MapboxLocationStateSwitchMap {
   public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$MapboxLocationState;

   static {
      int[] map = new int[MapboxLocationState.values().length];
      try {
         map[MapboxLocationState.NOT_FOLLOWING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MapboxLocationState.FOLLOWING_LOCATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[MapboxLocationState.FOLLOWING_ORIENTATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jcb$jcblivelink$ui$MapboxLocationState = map;
   }
}
