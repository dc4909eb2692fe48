/*
 * Gives each AppUpdateStatus ordinal a fixed case number: PROMPT_UPDATE_APP 1, FORCE_UPDATE_APP 2,
 * PROMPT_UPDATE_OS 3, FORCE_UPDATE_OS 4, HIDE 5. Each write is guarded, so a constant missing at
 * run time (NoSuchFieldError) leaves its slot at 0, which matches no case.
 */
package app.maplocation;

import com.jaldevik.jcblivelink.util.AppUpdateStatus;

public abstract class AppUpdateStatusSwitchMap {
   public static final int[] $SwitchMap$com$jcb$jcblivelink$util$AppUpdateStatus;

   static {
      int[] map = new int[AppUpdateStatus.values().length];
      try {
         map[AppUpdateStatus.PROMPT_UPDATE_APP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[AppUpdateStatus.FORCE_UPDATE_APP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[AppUpdateStatus.PROMPT_UPDATE_OS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[AppUpdateStatus.FORCE_UPDATE_OS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[AppUpdateStatus.HIDE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jcb$jcblivelink$util$AppUpdateStatus = map;
   }
}
