/*
 * Declares the binding for a text field layout: an EditText with hint and counter TextViews, plus
 * a CaseActionState model field. Concrete subclasses supply all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.media.state.CaseActionState;

public abstract class EditTextBinding extends androidx.databinding.n_2 {

    // views
    public final EditText input;
    public CaseActionState mViewModel;
    public final TextView hint;
    public final TextView counter;

    public EditTextBinding(Object bindingComponent, View root
        , EditText input
        , TextView hint
        , TextView counter
    ) {
        super(4, root, bindingComponent);
        this.input = input;
        this.hint = hint;
        this.counter = counter;
    }
}
