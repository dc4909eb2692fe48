/*
 * Abstract binding for a text-entry form. The constructor sets the form's views once, including a
 * nested header row binding, in final fields. The form state and view model references are not
 * final and stay null until assigned. Subclasses supply setFormViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jaldevik.jcblivelink.ui.view.TextFormInput;

import app.ui.listeners.ClickListenerTarget;
import app.contracts.CloseCaseContract;

public abstract class TextFormBinding extends androidx.databinding.n_2 {
    public CloseCaseContract mFormState;
    public ClickListenerTarget mFormViewModel;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final Group group;
    public final ConstrainedItemBinding headerRow;
    public final TextFormInput inputField;
    public final TextView labelText;
    public final Button secondaryButton;

    /**
     * Arguments arrive in a different order from the field declarations, so subclasses must pass
     * views in this parameter order: container, label, action button, group, header row, input,
     * content layout, secondary button.
     */
    public TextFormBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, Button button, Group group, ConstrainedItemBinding formRowBinding, TextFormInput textFormInput, ConstraintLayout constraintLayout2, Button button2) {
        super(6, view, obj);
        this.container = constraintLayout;
        this.labelText = textView;
        this.actionButton = button;
        this.group = group;
        this.headerRow = formRowBinding;
        this.inputField = textFormInput;
        this.contentLayout = constraintLayout2;
        this.secondaryButton = button2;
    }

    public abstract void setFormViewModel(ClickListenerTarget clickListenerTarget);
}
