/*
 * Builds a lookup table from each AlertType constant's ordinal to a case number from 1 (ALL) to 10
 * (UTILISATION_ALERT), so code can branch on an alert type by indexing this array with the
 * constant's ordinal.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.enums.AlertType;

public abstract class AlertTypeSwitchMap {
   /**
    * Sized to the current number of AlertType constants; any slot not assigned below keeps the
    * default 0. Example: the slot at SERVICE's ordinal holds 3.
    */
   public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType = new int[AlertType.values().length];

   static {
      // Each assignment has its own try, so a constant missing at run time throws NoSuchFieldError
      // for that entry alone; it is swallowed, that slot stays 0 and the rest still fill in.
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.ANY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.SERVICE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.FAILED_CHECK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.SECURITY_ALERT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.SAFETY_ALERT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.HEALTH_ALERT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.OPERATOR_ALERT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.OPERATIONAL_ALERT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$AlertType[AlertType.UTILISATION_ALERT.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
   }
}
