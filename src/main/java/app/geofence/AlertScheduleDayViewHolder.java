package app.geofence;

import android.widget.TextView;

import com.ibm.icu.impl.u3_2;

import app.databinding.LayoutTextHolder;

import app.fleet.ui.ItemViewHolder;

/**
 * Holder exposing the schedule day text view.
 */
public final class AlertScheduleDayViewHolder extends ItemViewHolder {
    public final TextView dayView;

    public AlertScheduleDayViewHolder(LayoutTextHolder layoutTextHolder) {
        super(layoutTextHolder.rootLayout);
        TextView textView = layoutTextHolder.labelText;
        u3_2.H("binding.alertScheduleDay", textView);
        this.dayView = textView;
    }
}
