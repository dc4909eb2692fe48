/*
 * Maps each VisibilityState ordinal to a case number: Visible 1, PreEnter 2, PostExit 3, and any
 * other constant 0.
 */
package app.ui.content;

public abstract class VisibilityStateMap {
   public static final int[] $SwitchMap$content$VisibilityState;

   static {
      int[] ordinals = new int[VisibilityState.values().length];
      // Each lookup sits in its own try, so a constant missing at runtime leaves its entry at 0
      // without stopping class initialization.
      try {
         ordinals[VisibilityState.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VisibilityState.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VisibilityState.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$content$VisibilityState = ordinals;
   }
}
