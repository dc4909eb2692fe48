/*
 * Holds the views of a notification row (root layout, icon, status icon, and title, time and body
 * texts) together with the Notification it displays. The constructor passes 0 and the root to the
 * superclass and stores the six views; the body text arrives last, after the time text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.data.entities.Notification;

public abstract class NotificationItemBinding extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final ImageView iconView;
    public Notification notification;
    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView bodyView;

    public NotificationItemBinding(Object obj, View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.iconView = imageView;
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.statusIcon = imageView2;
        this.timeView = textView2;
        this.bodyView = textView3;
    }
}
