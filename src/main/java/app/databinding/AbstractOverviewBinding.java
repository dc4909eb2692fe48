package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

/**
 * Base of the overview screen's bottom bar binding: its container and icon, over the overview's
 * view model and fragment.
 */
public abstract class AbstractOverviewBinding extends androidx.databinding.n_2 {
    public final ConstraintLayout container;
    public final ImageView icon;
    /**
     * These are not final: subclass setters assign them after construction, and both stay null
     * until then.
     */
    public OverviewViewModel viewModel;
    public OverviewFragment fragment;

    public AbstractOverviewBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView icon) {
        super(3, root, bindingComponent);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setViewModel(OverviewViewModel viewModel);

    public abstract void setFragment(OverviewFragment fragment);
}
