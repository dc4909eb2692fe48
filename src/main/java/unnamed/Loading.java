/*
 * Stateless AuthStateMachine state, used through the single shared INSTANCE.
 */
package unnamed;

public final class Loading implements AuthStateMachine {
   public static final Loading INSTANCE;

   static {
      Loading instance = new Loading();
      INSTANCE = instance;
   }
}
