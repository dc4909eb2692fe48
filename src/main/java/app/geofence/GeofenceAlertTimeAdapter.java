/*
 * Shows a list of CharSequence items, one per row, each in the alert_schedule_time text view of
 * its own inflated row. ListAdapter compares lists using ItemDiffCallback, and onBindViewHolder
 * only sets the row's text.
 */
package app.geofence;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutTextHolder;
import app.fleet.ui.ItemDiffCallback;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

public final class GeofenceAlertTimeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);

    public GeofenceAlertTimeAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AlertScheduleTimeViewHolder alertScheduleTimeViewHolder = (AlertScheduleTimeViewHolder) holder;
        // Every item must be a CharSequence; anything else fails this cast with
        // ClassCastException.
        CharSequence charSequence = (CharSequence) getItem(i);
        TextView textView = alertScheduleTimeViewHolder.timeView;
        textView.setText(charSequence);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        u3_2.I("parent", recyclerView);
        // attachToRoot is false, so the RecyclerView adds the row itself; passing the parent still
        // lets the XML layout params apply.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.geofence_alert_schedule_time_list_item, recyclerView, false);
        int timeViewId = R.id.alert_schedule_time;
        TextView textView = ViewBindings.findChildViewById(inflate, timeViewId);
        if (textView != null) {
            return new AlertScheduleTimeViewHolder(new LayoutTextHolder((LinearLayout) inflate, textView, 1));
        }
        // Reached only when the child lookup returns null; the exception message ends with the
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(timeViewId)));
    }
}
