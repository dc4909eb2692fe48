package app.notifications;

/**
 * What is happening to the invites on the Notifications screen: nothing pending
 * ({@link DismissedAction}), or an invite being accepted or rejected.
 */
public abstract class InviteState {
}
