/*
 * Gives each java.math.RoundingMode ordinal a case number: UNNECESSARY 1, DOWN 2, FLOOR 3, UP 4,
 * CEILING 5, HALF_DOWN 6, HALF_UP 7, HALF_EVEN 8. The array is sized from values() in the field
 * initializer, then filled by the static block. Because switches pick cases by these numbers, they
 * do not depend on the enum's own order. A slot left at 0 by NoSuchFieldError matches no case.
 */
package app.math;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {
   public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

   static {
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
   }
}
