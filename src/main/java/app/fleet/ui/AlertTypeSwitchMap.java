/*
 * Builds a static table from AlertType ordinals to case numbers one to six for six alert types.
 * Each entry is set inside its own try, so a constant missing at run time throws NoSuchFieldError,
 * is skipped, and leaves its slot at 0.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.data.enums.AlertType;

// Ordinal lookup table for switches over AlertType.
public abstract class AlertTypeSwitchMap {
   /**
    * The table is sized by AlertType.values().length, so every ordinal is in range, and any
    * constant not listed keeps 0.
    */
   public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType;

   static {
      int[] map = new int[AlertType.values().length];
      try {
         map[AlertType.HEALTH_ALERT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[AlertType.SAFETY_ALERT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[AlertType.OPERATOR_ALERT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[AlertType.OPERATIONAL_ALERT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[AlertType.UTILISATION_ALERT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[AlertType.SECURITY_ALERT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType = map;
   }
}
