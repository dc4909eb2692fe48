package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.n_2;

import action.ActionViewModel;

/**
 * Abstract base for a title with an action button.
 */
public abstract class ActionButtonBinding extends n_2 {

    public final TextView titleView;

    public final Button actionButton;

    public ActionViewModel viewModel;

    public ActionButtonBinding(Object component, View root, TextView titleView, Button actionButton) {
        // No observable fields are registered.
        super(0, root, component);
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

}
