/*
 * Builds two ordinal-to-case-number tables, one for AssetMaintenanceStatus (OVERDUE 1, DUE 2,
 * UPCOMING 3) and one for TrafficLightStatus (RED 1 through GREY 4), both filled in the static
 * initializer.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus;
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus;

public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$com$jcb$jcblivelink$data$entities$AssetMaintenanceStatus = new int[AssetMaintenanceStatus.values().length];
   /**
    * Left unset at declaration and assigned in the static block after the first table is filled,
    * so both tables are ready once the class has initialised.
    */
   public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus;

   static {
      // A constant absent at run time throws NoSuchFieldError, caught per entry, so its slot stays
      // 0 and the other entries are unaffected.
      try {
         $SwitchMap$com$jcb$jcblivelink$data$entities$AssetMaintenanceStatus[AssetMaintenanceStatus.OVERDUE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$entities$AssetMaintenanceStatus[AssetMaintenanceStatus.DUE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$entities$AssetMaintenanceStatus[AssetMaintenanceStatus.UPCOMING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus = new int[TrafficLightStatus.values().length];
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus[TrafficLightStatus.RED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus[TrafficLightStatus.AMBER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus[TrafficLightStatus.GREEN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus[TrafficLightStatus.GREY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
