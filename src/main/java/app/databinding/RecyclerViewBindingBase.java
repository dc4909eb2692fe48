package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel;
/**
 * Base for a binding that exposes a single RecyclerView and a MaintenanceReportsViewModel view model.
 */
public abstract class RecyclerViewBindingBase extends androidx.databinding.n_2 {
    public static final int defaultFlag;

    public MaintenanceReportsViewModel viewModel;
    public final RecyclerView recyclerView;

    static {
        defaultFlag = 0;
    }

    public RecyclerViewBindingBase(Object obj, View root, RecyclerView recyclerView) {
        // 2 is passed to the superclass constructor along with root and obj.
        super(2, root, obj);
        this.recyclerView = recyclerView;
    }
}
