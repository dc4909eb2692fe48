/*
 * Fills one notification row from the Notification field. d() reads its read state, formatted
 * time, title and text, then chooses the action icon, the status icon's visibility and the text
 * weight from whether it has been read. As in the other row bindings, dirtyFlags is copied and
 * cleared under a lock, l() sets bit 2 so the next pass rebinds everything in mask 3, and o()
 * returns false for every field. The foreground ConstraintLayout is mapped to slot 6 and passed to
 * the superclass with the other views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Notification;
import component.BindingComponent;

public final class NotificationItemBinding2 extends NotificationItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notification_list_foreground, 6);
    }

    public long dirtyFlags = -1;

    public NotificationItemBinding2(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 7, null, sViewsWithIds));
    }

    private NotificationItemBinding2(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((ImageView) bindings[1]), ((TextView) bindings[4]), ((ConstraintLayout) bindings[6]), ((ImageView) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[3]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.statusIcon.setTag(null);
        this.timeView.setTag(null);
        this.bodyView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Notification notification = this.notification;
        Boolean read = null;
        String time = null;
        String title = null;
        String body = null;
        boolean isReadComputed = false;
        boolean showMarkUnread = false;
        String fontWeight = null;
        int statusIconVisibility = 0;

        if ((dirtyFlags & 3) != 0) {
            // With a null notification, read and all three strings stay null, and isReadComputed
            // is whatever n_2.s returns for null.
            if (notification != null) {
                read = notification.isRead();
                time = notification.getFormattedTime(e.getContext());
                title = notification.getTitle();
                body = notification.getText();
            }
            isReadComputed = n_2.s(read);

            if ((dirtyFlags & 3) != 0) {
                // The branch bits 16/32, 64/128 and later 4/8 sit outside mask 3. Setting them
                // does not change which view updates below run.
                dirtyFlags |= isReadComputed ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isReadComputed ? 128 : 64;
            }
            // A read notification offers to mark it as unread again.
            showMarkUnread = isReadComputed;
            // A read notification gets status icon visibility 8 (View.GONE), weight "normal" and
            // the mark-unread icon. An unread one keeps visibility 0 (View.VISIBLE), is set to
            // "bold" and gets the mark-read icon.
            if (isReadComputed) {
                statusIconVisibility = 8;
            }
            fontWeight = isReadComputed ? "normal" : "bold";
        }

        Drawable icon = null;

        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showMarkUnread ? 8 : 4;
            }
            // Both drawables are loaded through AppCompatResources with the icon view's own
            // context, so they resolve against that view's theme.
            icon = showMarkUnread ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_notification_mark_unread) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_notification_mark_read);
        }

        if ((dirtyFlags & 3) != 0) {
            this.iconView.setImageDrawable(icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, body);
            this.statusIcon.setVisibility(statusIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, title);
            // The font style is applied to the same view right after its text, using the weight
            // string chosen above.
            BindingAdapters.setFontStyle(this.bodyView, fontWeight);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

}
