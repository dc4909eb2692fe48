/*
 * Invite row that pairs an invite with its UI state. The id comes from the invite, so a state
 * change keeps the id but makes equals false, and the diff callback then treats it as the same row
 * with new contents.
 */
package app.notifications;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Invite;
import com.jaldevik.jcblivelink.ui.notifications.NotificationListItem$InviteItem$InviteUiState;

public final class InviteItem extends NotificationListItem {
   public final Invite invite;
   public final NotificationListItem$InviteItem$InviteUiState state;
   public final String id;

   public InviteItem(Invite invite, NotificationListItem$InviteItem$InviteUiState state) {
      u3_2.I("invite", invite);
      u3_2.I("state", state);
      this.invite = invite;
      this.state = state;
      this.id = invite.getId();
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InviteItem(invite=");
      builder.append(this.invite);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // hash = invite hash * 31 + state hash; for example, invite hash 2 and state hash 7 give 69.
      int inviteHash = this.invite.hashCode() * 31;
      return this.state.hashCode() + inviteHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InviteItem)) {
         return false;
      } else {
         InviteItem item = (InviteItem)other;
         if (!u3_2.z(this.invite, item.invite)) {
            return false;
         } else {
            // States are compared by identity, not through equals.
            return this.state == item.state;
         }
      }
   }
}
