/*
 * Holds the title text view and action button of a bound layout, along with a public viewModel
 * reference whose type is the no-organisation fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.onboarding.NoOrganisationFragment;

public abstract class ActionButtonBinding extends n_2 {

    public final TextView titleView;

    public final Button actionButton;

    /**
     * It is not final and has no setter here, so callers assign it directly.
     */
    public NoOrganisationFragment viewModel;

    public ActionButtonBinding(Object component, View root, TextView titleView, Button actionButton) {
        super(0, root, component);
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

}
