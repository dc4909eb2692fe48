/*
 * Row holder for a schedule day: the binding's root layout becomes the item view, and its label
 * text view is kept as dayView, where the day adapter writes each item's text.
 */
package app.geofence;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.ibm.icu.impl.u3_2;

import app.databinding.LayoutTextHolder;


public final class AlertScheduleDayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayView;

    public AlertScheduleDayViewHolder(LayoutTextHolder layoutTextHolder) {
        super(layoutTextHolder.rootLayout);
        TextView textView = layoutTextHolder.labelText;
        u3_2.H("binding.alertScheduleDay", textView);
        this.dayView = textView;
    }
}
