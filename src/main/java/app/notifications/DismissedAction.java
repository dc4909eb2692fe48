/*
 * Stateless invite state, exposed as the single shared INSTANCE.
 */
package app.notifications;

public final class DismissedAction extends InviteState {
   public static final DismissedAction INSTANCE = new DismissedAction();
}
