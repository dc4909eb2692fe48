/*
 * Abstract binding holding a dialog's label and value texts, its confirm and cancel buttons, and
 * the DialogModel item they show; no setter is declared, so item is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.DialogModel;

public abstract class DialogBinding extends androidx.databinding.n_2 {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView label;
    public final TextView value;
    public DialogModel item;

    public DialogBinding(final Object o, final View view, final TextView label, final TextView value, final Button confirmButton, final Button cancelButton) {
        super(0, view, o);
        this.label = label;
        this.value = value;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
