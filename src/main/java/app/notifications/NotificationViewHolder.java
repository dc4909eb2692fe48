/*
 * Holder for one notification row. The constructor keeps the three callbacks and attaches a
 * LongClickListener built with this holder, plus a tap listener. bindNotification stores the
 * notification in the binding field the tap listener reads, so each tap reports the notification
 * bound at that moment.
 */
package app.notifications;

import android.view.View;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Notification;

import app.databinding.NotificationItemBinding;
import app.databinding.NotificationItemBinding2;
import app.fleet.ui.LongClickListener;

import app.ui.cases.BaseViewHolder;

import kotlin.jvm.functions.Function1;

public final class NotificationViewHolder extends BaseViewHolder {
   public static final int viewType;
   public final NotificationItemBinding binding;
   public final Function1 onNotificationTap;
   public final Function1 onNotificationLongPress;
   public final Function1 onNotificationSwipe;

   static {
      viewType = 0;
   }

   public NotificationViewHolder(NotificationItemBinding binding, Function1 onNotificationTap, Function1 onNotificationLongPress, Function1 onNotificationSwipe) {
      super(binding.e);
      u3_2.I("onNotificationTap", onNotificationTap);
      u3_2.I("onNotificationLongPress", onNotificationLongPress);
      u3_2.I("onNotificationSwipe", onNotificationSwipe);
      this.binding = binding;
      this.onNotificationTap = onNotificationTap;
      this.onNotificationLongPress = onNotificationLongPress;
      this.onNotificationSwipe = onNotificationSwipe;
      // The listener receives this holder, so it can reach the binding and callbacks stored above.
      LongClickListener longClickListener = new LongClickListener(this, 1);
      View rootLayout = binding.rootLayout;
      rootLayout.setOnLongClickListener(longClickListener);
      // A tap hands the bound notification to the tap callback.
      rootLayout.setOnClickListener(v -> this.onNotificationTap.invoke(this.binding.notification));
   }

   public final void bindNotification(NotificationItem notificationItem) {
      u3_2.I("notificationItem", notificationItem);
      NotificationItemBinding binding = this.binding;
      Notification notification = notificationItem.notification;
      // The binding must be a NotificationItemBinding2; any other subclass throws
      // ClassCastException.
      NotificationItemBinding2 impl = (NotificationItemBinding2)binding;
      impl.notification = notification;
      synchronized (impl) {
         // Bit 1 marks the notification as changed; it is set while holding the binding's monitor.
         impl.dirtyFlags |= 1L;
      }

      impl.c(23);
      impl.q();
   }
}
