/*
 * Row holder for a schedule time: the binding's root layout becomes the item view, and its label
 * text view is kept in the timeView field.
 */
package app.geofence;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.ibm.icu.impl.u3_2;

import app.databinding.LayoutTextHolder;


public final class AlertScheduleTimeViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeView;

    public AlertScheduleTimeViewHolder(LayoutTextHolder layoutTextHolder) {
        super(layoutTextHolder.rootLayout);
        TextView textView = layoutTextHolder.labelText;
        u3_2.H("binding.alertScheduleTime", textView);
        this.timeView = textView;
    }
}
