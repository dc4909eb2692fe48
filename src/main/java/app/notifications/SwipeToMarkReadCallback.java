/*
 * Lets notification rows in the fragment's list be swiped sideways and reports each finished swipe
 * back to the row. getMovementFlags allows movement only for NotificationViewHolder rows, and
 * onChildDraw moves just the row's root layout with the finger. When the interaction ends,
 * clearView slides the row back, resets its icon, calls the row's onNotificationSwipe with its
 * notification, then detaches and reattaches the fragment's ItemTouchHelper. onMove returns false
 * and onSwiped does nothing, so the helper never reorders or removes a row.
 */
package app.notifications;

import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.jaldevik.jcblivelink.data.entities.Notification;
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;

import app.databinding.AbstractGroupListBinding;
import app.databinding.NotificationItemBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
public final class SwipeToMarkReadCallback extends ItemTouchHelper.Callback {
   public final NotificationsFragment fragment;

   public SwipeToMarkReadCallback(NotificationsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Only notification rows can be swiped.
      return viewHolder instanceof NotificationViewHolder ? 1024 : 0;
   }

   @Override
   public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkNotNullParameter(canvas, "c");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      if (viewHolder instanceof NotificationViewHolder) {
         ((NotificationViewHolder)viewHolder).binding.rootLayout.setTranslationX(dX);
      }
   }

   @Override
   public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      if (viewHolder instanceof NotificationViewHolder) {
         NotificationViewHolder notificationViewHolder = (NotificationViewHolder)viewHolder;
         NotificationItemBinding binding = notificationViewHolder.binding;
         // The row slides back over 300 ms. The icon is hidden at once and switched back to full
         // opacity, with no fade, when the 300 ms delay ends, so it reappears only after the row
         // is back in place.
         binding.rootLayout.animate().translationX(0.0F).setDuration(300L).start();
         View backgroundView = binding.iconView;
         backgroundView.animate().alpha(1.0F).setDuration(0L).setStartDelay(300L).start();
         backgroundView.setAlpha(0.0F);
         Notification notification = binding.notification;
         // If the row was bound without a notification, this throws before the swipe callback
         // runs.
         Intrinsics.checkNotNull(notification);
         // This fires from clearView, which the helper calls whenever the interaction with the row
         // ends, not from onSwiped.
         notificationViewHolder.onNotificationSwipe.invoke(notification);
         NotificationsFragment notificationsFragment = this.fragment;
         ItemTouchHelper itemTouchHelper = notificationsFragment.itemTouchHelper;
         // itemTouchHelper is a late-initialised field on the fragment; if it was never set,
         // Intrinsics throws here.
         if (itemTouchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
            throw null;
         }
         // Re-attach the helper so the swiped row can be swiped again.
         itemTouchHelper.attachToRecyclerView(null);
         // After the helper is detached with null, the field is read again and must still be set.
         // The reattach also needs the fragment's binding to be non-null and to be an
         // AbstractGroupListBinding.
         ItemTouchHelper reattachedHelper = notificationsFragment.itemTouchHelper;
         if (reattachedHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
            throw null;
         }
         ViewDataBinding fragmentBinding = notificationsFragment.getBinding();
         Intrinsics.checkNotNull(fragmentBinding);
         reattachedHelper.attachToRecyclerView(((AbstractGroupListBinding)fragmentBinding).itemList);
      }
   }

   @Override
   public final void onSwiped(ViewHolder viewHolder, int direction) { }

   @Override
   public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      return false;
   }
}
