/*
 * Row wrapping one notification. Its id is the notification's id, while equality and hash code
 * come from the whole notification, so an edited notification with the same id diffs as a changed
 * row rather than a new one.
 */
package app.notifications;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Notification;

public final class NotificationItem extends NotificationListItem {
   public final Notification notification;
   public final String id;

   public NotificationItem(Notification notification) {
      u3_2.I("notification", notification);
      this.notification = notification;
      // The id is read once here, so later getId() values of the notification do not change the
      // row's key.
      this.id = notification.getId();
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NotificationItem(notification=");
      builder.append(this.notification);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      return this.notification.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationItem)) {
         return false;
      } else {
         NotificationItem item = (NotificationItem)other;
         return u3_2.z(this.notification, item.notification) ? true : false;
      }
   }
}
