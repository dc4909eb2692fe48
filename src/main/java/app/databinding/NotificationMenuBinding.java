/*
 * Binds a notification menu of three TextViews: mark read, mark unread and open. d() reads the
 * view model's notification-count LiveData and shows exactly one of the two mark actions depending
 * on its Boolean value. The click listeners are attached only on the first pass. Clicks arrive in
 * onClick with ids 1 to 3, which post MARK_READ, MARK_UNREAD or OPEN to the host fragment's view
 * model. setItem stores the host, which is read only at click time, so it needs no view update.
 */
package app.databinding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment;
import com.jaldevik.jcblivelink.viewmodel.NotificationsMenuViewModel;
import com.jaldevik.jcblivelink.viewmodel.interfaces.NotificationsMenuModel$Result;

public final class NotificationMenuBinding extends BaseLinearItemBinding implements app.callback.ClickHandler {

    /**
     * Bits: 1 LiveData changed, 2 item set, 8 first pass from l(). d() tests 13 (1, 4 and 8), so
     * bit 2 alone changes no view.
     */
    public long mDirtyFlags;
    public final TextView markReadView;
    public final TextView markUnreadView;
    public final TextView openView;
    /**
     * The first constructor argument of each listener (3, 1, 2 below) matches the id onClick
     * switches on.
     */
    public final com.google.android.material.datepicker.j0_2 openListener;
    public final com.google.android.material.datepicker.j0_2 markReadListener;
    public final com.google.android.material.datepicker.j0_2 markUnreadListener;

    public NotificationMenuBinding(View view, component.BindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 4, (IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private NotificationMenuBinding(component.BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[1];
        this.markReadView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.markUnreadView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.openView = textView3;
        textView3.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.openListener = new com.google.android.material.datepicker.j0_2(3, 1, this);
        this.markReadListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        this.markUnreadListener = new com.google.android.material.datepicker.j0_2(2, 1, this);
        l();
    }

    /**
     * Id 1 posts MARK_READ, 2 MARK_UNREAD and 3 OPEN. With no host set, or with any other id, the
     * click is ignored.
     */
    @Override
    public final void onClick(View view, int clickId) {
        if (clickId != 1) {
            if (clickId != 2) {
                if (clickId == 3) {
                    NotificationMenuBottomSheetDialogFragment notificationMenuHost = this.item;
                    boolean hasItem = notificationMenuHost != null;
                    if (hasItem) {
                        ((NotificationsMenuViewModel) ((NotificationMenuBottomSheetDialogFragment) notificationMenuHost).getViewModel()).getDismissedNotifications().setValue(NotificationsMenuModel$Result.OPEN);
                    }
                }
            } else {
                NotificationMenuBottomSheetDialogFragment notificationMenuHost2 = this.item;
                boolean hasItem = notificationMenuHost2 != null;
                if (hasItem) {
                    ((NotificationsMenuViewModel) ((NotificationMenuBottomSheetDialogFragment) notificationMenuHost2).getViewModel()).getDismissedNotifications().setValue(NotificationsMenuModel$Result.MARK_UNREAD);
                }
            }
        } else {
            NotificationMenuBottomSheetDialogFragment notificationMenuHost3 = this.item;
            boolean hasItem;
            if (notificationMenuHost3 != null) {
                hasItem = true;
            } else {
                hasItem = false;
            }
            if (hasItem) {
                ((NotificationsMenuViewModel) ((NotificationMenuBottomSheetDialogFragment) notificationMenuHost3).getViewModel()).getDismissedNotifications().setValue(NotificationsMenuModel$Result.MARK_READ);
            }
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationsMenuViewModel notificationsMenuViewModel = this.viewModel;
        // Visibilities are recomputed only for the LiveData bit, bit 4 or the first pass.
        long changedFlags = dirtyFlags & 13;
        int markReadVisibility = 0;
        int markUnreadVisibility;
        if (changedFlags != 0) {
            Boolean bool = null;
            androidx.lifecycle.LiveData notificationCount;
            if (notificationsMenuViewModel != null) {
                notificationCount = ((NotificationsMenuViewModel) notificationsMenuViewModel).getNotificationCount();
            } else {
                notificationCount = null;
            }
            // 0 is the only localFieldId that o() accepts; there it sets bit 1.
            u(0, notificationCount);
            boolean isRead = androidx.databinding.n_2.s(notificationCount != null ? (Boolean) notificationCount.getValue() : bool);
            if (changedFlags != 0) {
                if (isRead) {
                    dirtyFlags |= 32;
                    extraFlags = 128;
                } else {
                    dirtyFlags |= 16;
                    extraFlags = 64;
                }
                dirtyFlags |= extraFlags;
            }
            // Visibility uses View constants 0 (VISIBLE) and 8 (GONE): true gives markRead 8 and
            // markUnread 0, false gives 0 and 8.
            markUnreadVisibility = isRead ? 0 : 8;
            if (isRead) {
                markReadVisibility = 8;
            }
        } else {
            markUnreadVisibility = 0;
        }
        // Bit 8 comes only from l(), so the three listeners are attached once.
        if ((dirtyFlags & 8) != 0) {
            this.markReadView.setOnClickListener(this.markReadListener);
            this.markUnreadView.setOnClickListener(this.markUnreadListener);
            this.openView.setOnClickListener(this.openListener);
        }
        // When the mask is unset, the default values above are never applied.
        if ((13 & dirtyFlags) != 0) {
            this.markReadView.setVisibility(markReadVisibility);
            this.markUnreadView.setVisibility(markUnreadVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces the dirty word, dropping other bits; 8 alone already forces both the
            // listener and the visibility blocks.
            this.mDirtyFlags = 8L;
        }
        q();
    }

    /**
     * Only source 0, the notification-count LiveData, with field id 0 marks bit 1; every other
     * change returns false.
     */
    @Override
    public final boolean o(int i, int i2, Object obj) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Marks bit 2, which no block in d() tests; the host matters only in onClick.
     */
    @Override
    public final void setItem(NotificationMenuBottomSheetDialogFragment notificationMenuHost) {
        this.item = notificationMenuHost;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        c(15);
        q();
    }
}
