/*
 * Wraps the View held in the given object's c field as a RecyclerView row.
 */
package app.geofence;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(com.google.firebase.crashlytics.internal.common.j0_2 binding) {
        super((View) binding.c);
    }
}
