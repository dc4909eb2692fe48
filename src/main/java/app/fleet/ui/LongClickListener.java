/*
 * Long-click listener shared by two kinds of view holder, chosen by the index passed at
 * construction. Index 0 treats the holder as a CurrentAlertViewHolder and passes its item's alert
 * to onOpenAlertContextMenu. Any other index treats it as a NotificationViewHolder and passes the
 * bound notification to onNotificationLongPress. Both branches return true, so the long press is
 * consumed.
 */
package app.fleet.ui;

import android.view.View;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Notification;

import app.notifications.NotificationViewHolder;

public final class LongClickListener implements View.OnLongClickListener {
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    /**
     * Must match the holder's class, 0 for CurrentAlertViewHolder and any other value for
     * NotificationViewHolder, or the cast fails.
     */
    public final int index;

    public LongClickListener(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        this.index = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.index;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                CurrentAlertViewHolder currentAlertViewHolder = (CurrentAlertViewHolder) viewHolder;
                u3_2.I("this$0", currentAlertViewHolder);
                CurrentAlertItem currentAlertItem = currentAlertViewHolder.item;
                // A long press before bind finds item null; the branch then calls u3_2.J0 and
                // throws instead of returning.
                if (currentAlertItem != null) {
                    currentAlertItem.onOpenAlertContextMenu.invoke(currentAlertItem.alert);
                    return true;
                }
                u3_2.J0("item");
                throw null;
            default:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                int i2 = NotificationViewHolder.viewType;
                u3_2.I("this$0", notificationViewHolder);
                // The notification is read from the holder's binding at press time, so it reflects
                // the latest bind.
                Notification notification = notificationViewHolder.binding.notification;
                u3_2.F(notification);
                notificationViewHolder.onNotificationLongPress.invoke(notification);
                return true;
        }
    }
}
