/*
 * Base binding for one geofence search result row: a single text view plus the item and handler
 * fields that subclasses fill. Only the handler setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem;

import handlers.GeofenceSearchHandler;

public abstract class GeofenceSearchItemBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public GeofenceSearchItem mItem;
    public GeofenceSearchHandler mViewModel;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public GeofenceSearchItemBinding(Object component, View view, TextView textView) {
        super(0, view, component);
        this.textView = textView;
    }

    public abstract void setViewModel(GeofenceSearchHandler viewModel);
}
