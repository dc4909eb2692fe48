package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.ui.profile.ProfileFragment;
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel;

/**
 * Base binding of the profile screen: the language row, the user's name and two buttons, over the
 * profile view model (the item) and the fragment (the handler of the clicks).
 */
public abstract class SheetBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public ProfileViewModel viewModel;
    public ProfileFragment handler;
    public final ConstraintLayout settingsRow;
    public final Button primaryButton;
    public final TextView nameText;
    public final Button secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SheetBinding(Object component, View view, ConstraintLayout settingsRow, Button primaryButton, TextView nameText, Button secondaryButton) {
        // 2 is the number of observable local fields this layout registers.
        super(2, view, component);
        this.settingsRow = settingsRow;
        this.primaryButton = primaryButton;
        this.nameText = nameText;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setItem(ProfileViewModel item);

    public abstract void setHandler(ProfileFragment handler);
}
