/*
 * List header row holding a title number and whether mark-all-as-read is shown. Its id is the
 * title as text, so two headers with the same title but different flags share an id and diff as
 * one changed row.
 */
package app.notifications;

public final class HeaderItem extends NotificationListItem {
   public final int title;
   public final boolean showMarkAllAsRead;
   public final String id;

   public HeaderItem(boolean showMarkAllAsRead, int title) {
      this.showMarkAllAsRead = showMarkAllAsRead;
      this.title = title;
      this.id = String.valueOf(title);
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HeaderItem(showMarkAllAsRead=");
      builder.append(this.showMarkAllAsRead);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // The flag maps to 0 or 1 and the conditional leaves it unchanged, so hash = flag * 31 +
      // title; for example, true with title 5 gives 36, and false with title 5 gives 5.
      int flag = this.showMarkAllAsRead ? 1 : 0;
      return (flag != 0 ? 1 : flag) * 31 + this.title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeaderItem)) {
         return false;
      } else {
         HeaderItem item = (HeaderItem)other;
         if (this.showMarkAllAsRead != item.showMarkAllAsRead) {
            return false;
         } else {
            return this.title == item.title;
         }
      }
   }
}
