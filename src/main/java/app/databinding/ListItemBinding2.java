/*
 * Holds the views of a historical alert list row (an icon, a title text and a subtitle text) plus
 * a field for the HistoricalAlertItem it shows. The constructor passes 0, the root view and the
 * last argument to the superclass and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fleet.ui.HistoricalAlertItem;

public abstract class ListItemBinding2 extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final ImageView iconView;
    public HistoricalAlertItem viewModel;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemBinding2(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(0, view, obj);
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }
}
