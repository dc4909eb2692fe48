package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fleet.ui.MaintenanceHistoryFragment;
import app.fleet.ui.MaintenanceHistoryJob;

public abstract class SummaryBinding extends androidx.databinding.n_2 {

    public static final int NONE;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusView;

    public MaintenanceHistoryFragment mSummary;

    public MaintenanceHistoryJob mViewModel;

    static {
        NONE = 0;
    }

    /**
     * Stores the five views in the order title, subtitle, value, icon, status; each is final and
     * annotated non-null, and the value 0 goes to the superclass.
     */
    public SummaryBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.iconView = imageView;
        this.statusView = textView4;
    }

    public abstract void setSummary(@Nullable MaintenanceHistoryFragment dataViewModel);
}
