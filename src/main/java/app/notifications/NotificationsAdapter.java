/*
 * RecyclerView adapter for a notification list with three row kinds: headers, notifications and
 * invites. getItemViewType maps each item class to a code. onCreateViewHolder turns that code into
 * an inflated layout and a matching holder that carries the constructor's callbacks, and
 * onBindViewHolder pushes the item into the holder's binding. Diffing goes through
 * NotificationDiffCallback, and recycled notification rows are reset to their resting look.
 */
package app.notifications;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.util.List;

import app.databinding.ActionButtonsBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.TitleBinding3;
import app.databinding.VisibilityTextBinding;
import app.injection.ErrorLogger;

import app.ui.cases.BaseViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationsAdapter extends ListAdapter<NotificationListItem, BaseViewHolder> {
   public final Function1 onInviteAccept;
   public final Function1 onInviteReject;
   public final Function0 onMarkAllAsRead;
   public final Function1 onNotificationLongPress;
   public final Function1 onNotificationSwipe;
   public final Function1 onNotificationTap;

   public NotificationsAdapter(Function1 onInviteAccept, Function1 onInviteReject, Function1 onNotificationTap, Function1 onNotificationLongPress, Function1 onNotificationSwipe, Function0 onMarkAllAsRead) {
      // List diffing uses the shared NotificationDiffCallback, which matches rows by id.
      super((androidx.recyclerview.widget.DiffUtil.ItemCallback) NotificationDiffCallback.INSTANCE);
      this.onInviteAccept = onInviteAccept;
      this.onInviteReject = onInviteReject;
      this.onNotificationTap = onNotificationTap;
      this.onNotificationLongPress = onNotificationLongPress;
      this.onNotificationSwipe = onNotificationSwipe;
      this.onMarkAllAsRead = onMarkAllAsRead;
   }

   @Override
   public final int getItemViewType(int position) {
      Object item = this.getItem(position);
      u3_2.H("getItem(position)", item);
      NotificationListItem listItem = (NotificationListItem)item;
      int viewType;
      // Codes are header 0, notification 1 and invite 2; they must match the branches in
      // onCreateViewHolder.
      if (listItem instanceof HeaderItem) {
         viewType = 0;
      } else if (listItem instanceof InviteItem) {
         viewType = 2;
      } else {
         if (!(listItem instanceof NotificationItem)) {
            // Any other NotificationListItem subclass throws here, so a new row type needs its own
            // code.
            throw new androidx.fragment.app.w_2();
         }

         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      u3_2.I("parent", parent);
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      BaseViewHolder holder;
      // A code outside 0, 1 and 2 ends in a RuntimeException whose message is built from the text
      // and the code.
      if (viewType != 0) {
         if (viewType != 1) {
            if (viewType != 2) {
               String message = ErrorLogger.join("Unexpected view type: ", viewType);
               throw new RuntimeException(message);
            }

            ActionButtonsBinding binding = (ActionButtonsBinding)androidx.databinding.n_2.k(inflater, R.layout.invite_list_item, parent, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(layoutInflater, parent, false)", binding);
            Function1 onAccept = this.onInviteAccept;
            Function1 onReject = this.onInviteReject;
            holder = new InviteViewHolder(binding, onAccept, onReject);
         } else {
            NotificationItemBinding binding = (NotificationItemBinding)androidx.databinding.n_2.k(inflater, R.layout.notification_list_item, parent, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(layoutInflater, parent, false)", binding);
            Function1 onSwipe = this.onNotificationSwipe;
            Function1 onTap = this.onNotificationTap;
            Function1 onLongPress = this.onNotificationLongPress;
            // The arguments are reordered to the holder's order: tap, long press, swipe.
            holder = new NotificationViewHolder(binding, onTap, onLongPress, onSwipe);
         }
      } else {
         TitleBinding3 binding = (TitleBinding3)androidx.databinding.n_2.k(inflater, R.layout.notification_list_section_header, parent, false, androidx.databinding.e_2.b);
         u3_2.H("inflate(layoutInflater, parent, false)", binding);
         holder = new NotificationHeaderViewHolder(binding, this.onMarkAllAsRead);
      }

      return holder;
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
      u3_2.I("payloads", payloads);
      // Payloads are ignored, so every partial update becomes a full rebind.
      this.onBindViewHolder(holder, position);
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      NotificationListItem item = this.getItem(position);
      // The holder and the item must be of matching kinds; a mismatched pair binds nothing, and
      // the holder keeps its previous content.
      if (holder instanceof NotificationHeaderViewHolder && item instanceof HeaderItem) {
         NotificationHeaderViewHolder headerHolder = (NotificationHeaderViewHolder)holder;
         HeaderItem headerItem = (HeaderItem)item;
         u3_2.I("headerItem", headerItem);
         // The header binding is cast to VisibilityTextBinding; any other binding throws
         // ClassCastException.
         VisibilityTextBinding binding = (VisibilityTextBinding)headerHolder.binding;
         binding.mModel = headerItem;
         synchronized (binding) {
            // Header model changes use dirty bit 2, set while holding the binding's monitor.
            binding.mDirtyFlags |= 2L;
         }

         binding.c(23);
         binding.q();
      } else if (holder instanceof InviteViewHolder && item instanceof InviteItem) {
         ((InviteViewHolder)holder).bindInvite((InviteItem)item);
      } else if (holder instanceof NotificationViewHolder && item instanceof NotificationItem) {
         ((NotificationViewHolder)holder).bindNotification((NotificationItem)item);
      }

   }

   @Override
   public final void onViewRecycled(BaseViewHolder holder) {
      if (holder instanceof NotificationViewHolder) {
         NotificationItemBinding binding = ((NotificationViewHolder)holder).binding;
         // Recycled notification rows are reset to no horizontal offset and a fully opaque icon. A
         // reused holder therefore keeps none of the values changed while it showed another item.
         binding.rootLayout.setTranslationX(0.0F);
         binding.iconView.setAlpha(1.0F);
      }

   }
}
