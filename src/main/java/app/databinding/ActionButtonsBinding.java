/*
 * Abstract binding base that holds the views of an invite action row: two button groups, each a
 * Button with its own ProgressBar and label, plus a separate status label. The constructor hands
 * the root view and binding component to the base class with a first argument of 0, then stores
 * the seven views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notifications.InviteItem;

@SuppressWarnings("unused")
public abstract class ActionButtonsBinding extends androidx.databinding.n_2 {

    public static final int defaultValue = 0;

    /**
     * Public and mutable, with no setter here, so assigning it in this class triggers no rebind.
     */
    public InviteItem viewModel;
    public final Button primaryButton;
    public final ProgressBar primaryProgress;
    public final TextView primaryLabel;
    public final Button secondaryButton;
    public final ProgressBar secondaryProgress;
    public final TextView secondaryLabel;
    public final TextView statusLabel;

    public ActionButtonsBinding(
            final Object bindingComponent,
            final View view,
            final Button primaryButton,
            final ProgressBar primaryProgress,
            final TextView primaryLabel,
            final Button secondaryButton,
            final ProgressBar secondaryProgress,
            final TextView secondaryLabel,
            final TextView statusLabel) {
        super(0, view, bindingComponent);

        this.primaryButton = primaryButton;
        this.primaryProgress = primaryProgress;
        this.primaryLabel = primaryLabel;
        this.secondaryButton = secondaryButton;
        this.secondaryProgress = secondaryProgress;
        this.secondaryLabel = secondaryLabel;
        this.statusLabel = statusLabel;
    }

}
