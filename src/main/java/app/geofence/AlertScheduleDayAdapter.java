/*
 * List adapter that shows each item as one line of text in a geofence alert schedule day row.
 * onCreateViewHolder inflates the row layout, looks up its day text view and wraps both in an
 * AlertScheduleDayViewHolder. onBindViewHolder then writes the item at the given position into
 * that view.
 */
package app.geofence;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutTextHolder;
import app.fleet.ui.ItemDiffCallback;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import androidx.recyclerview.widget.ListAdapter;

import androidx.viewbinding.ViewBindings;

public final class AlertScheduleDayAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(10);

    public AlertScheduleDayAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertScheduleDayViewHolder alertScheduleDayViewHolder = (AlertScheduleDayViewHolder) holder;
        // Items must be CharSequence values; any other type fails this cast.
        alertScheduleDayViewHolder.dayView.setText((CharSequence) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        u3_2.I("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.geofence_alert_schedule_day_list_item, recyclerView, false);
        int viewId = R.id.alert_schedule_day;
        TextView textView = ViewBindings.findChildViewById(inflate, viewId);
        // If the inflated layout lacks the day view, a NullPointerException naming the missing
        // resource is thrown, so no holder is ever built around a null view.
        if (textView != null) {
            return new AlertScheduleDayViewHolder(new LayoutTextHolder((LinearLayout) inflate, textView, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
