/*
 * Holds the immutable snapshot that the notification list screen renders: the notification and
 * invite lists, the invite state, and the refreshing and empty flags. The constructor rejects a
 * null list or invite state with an exception from Intrinsics. Equality, hashing and the text form
 * all cover the same five fields in the same order, so two states built from equal parts compare
 * equal.
 */
package app.notifications;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** The state object representing the UI for the Notification List screen. */
public final class NotificationListState {
  public final List notifications;
  public final List invites;
  public final InviteState inviteState;
  public final boolean isRefreshing;
  /**
   * The caller passes this in and it is not derived from either list, so the caller must keep it
   * consistent with notifications.
   */
  public final boolean isEmpty;

  public NotificationListState(
      List notifications, List invites, InviteState inviteState, boolean isRefreshing, boolean isEmpty) {
    Intrinsics.checkNotNullParameter(notifications, "notifications");
    Intrinsics.checkNotNullParameter(invites, "invites");
    Intrinsics.checkNotNullParameter(inviteState, "inviteState");
    this.notifications = notifications;
    this.invites = invites;
    this.inviteState = inviteState;
    this.isRefreshing = isRefreshing;
    this.isEmpty = isEmpty;
  }

  @Override
  public final int hashCode() {
    // Each step adds the next field to the running total and multiplies by 31, with booleans
    // counted as 1 or 0. Example: with all three hash codes 0, isRefreshing true and isEmpty
    // false, the total goes 0, 0, 0, (0+1)*31 = 31, then 31 + 0 = 31.
    int result = this.notifications.hashCode() * 31;
    result = (this.invites.hashCode() + result) * 31;
    result = (this.inviteState.hashCode() + result) * 31;
    result = (result + (this.isRefreshing ? 1 : 0)) * 31;
    return result + (this.isEmpty ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("NotificationListState(notifications=");
    builder.append(this.notifications);
    builder.append(", invites=");
    builder.append(this.invites);
    builder.append(", inviteState=");
    builder.append(this.inviteState);
    builder.append(", isRefreshing=");
    builder.append(this.isRefreshing);
    builder.append(", isEmpty=");
    return builder.append(this.isEmpty).append(")").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof NotificationListState)) {
      return false;
    } else {
      NotificationListState other = (NotificationListState)o;
      if (!Intrinsics.areEqual(this.notifications, other.notifications)) {
         return false;
      } else if (!Intrinsics.areEqual(this.invites, other.invites)) {
         return false;
      } else if (!Intrinsics.areEqual(this.inviteState, other.inviteState)) {
         return false;
      } else if (this.isRefreshing != other.isRefreshing) {
         return false;
      } else {
         return this.isEmpty == other.isEmpty;
      }
   }
  }
}
