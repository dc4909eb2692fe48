package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

/**
 * Base of the geofence events filter header's binding: the filter and clear buttons, the title,
 * the pager of filter pages and its button, over the event list's view model.
 */
public abstract class GeofenceFilterBindingBase extends androidx.databinding.n_2 {
    public final ImageButton filterButton;
    public final ViewPager2 pager;
    public final TextView titleView;
    public final TextView clearButton;
    public final Button pagerButton;
    /**
     * This is not final. It is assigned through setViewModel and stays null until a subclass sets
     * it.
     */
    public GeofenceEventListViewModel viewModel;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in this
     * order.
     */
    public GeofenceFilterBindingBase(Object bindingComponent, View root, ImageButton filterButton, ViewPager2 pager,
            TextView titleView, TextView clearButton, Button pagerButton) {
        super(3, root, bindingComponent);
        this.filterButton = filterButton;
        this.pager = pager;
        this.titleView = titleView;
        this.clearButton = clearButton;
        this.pagerButton = pagerButton;
    }

    public abstract void setViewModel(GeofenceEventListViewModel viewModel);
}
