/*
 * Diff rules for the notification list, shared through INSTANCE. Rows match when their getId()
 * values pass u3_2.z, contents are compared as whole items with u3_2.z, and the payload for a
 * changed row is simply the new item.
 */
package app.notifications;

import androidx.recyclerview.widget.DiffUtil;
import com.ibm.icu.impl.u3_2;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback<Object> {
   public static final NotificationDiffCallback INSTANCE = new NotificationDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      // Both arguments must be NotificationListItem instances; anything else throws
      // ClassCastException.
      NotificationListItem oldItem = (NotificationListItem)oldObject;
      NotificationListItem newItem = (NotificationListItem)newObject;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      NotificationListItem oldItem = (NotificationListItem)oldObject;
      NotificationListItem newItem = (NotificationListItem)newObject;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getId(), newItem.getId());
   }

   @Override
   public final Object getChangePayload(Object oldObject, Object newObject) {
      NotificationListItem oldItem = (NotificationListItem)oldObject;
      NotificationListItem newItem = (NotificationListItem)newObject;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // The adapter's payload overload ignores payloads and rebinds fully, so this value does not
      // narrow the update.
      return newItem;
   }
}
