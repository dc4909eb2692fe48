package adapters;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.EditTextBinding;
import app.media.state.CaseActionState;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;

/** Binding adapters of the form inputs (TextFormInput) that the case forms' bindings call. */
public final class FormInputBindings {

    private FormInputBindings() {
    }

    /** Enables or disables a form input's text field. */
    public static void setInputOption(TextFormInput field, boolean enabled) {
        field.setInputEnabled(enabled);
    }

    /** Binds a form input's text field to its field state, observed with the given owner. */
    public static void bindFormField(TextFormInput field, CaseActionState state, LifecycleOwner owner) {
        EditTextBinding binding = field.getBinding();
        // With no binding there is nothing to bind, so the call does nothing.
        if (binding != null) {
            // The field is set directly, not through a setter, so nothing marks it dirty.
            // invalidateAll is what makes the binding re-read it.
            binding.mViewModel = state;
            // The owner is set before invalidating, so the rebind observes the state's LiveData
            // with this owner.
            binding.setLifecycleOwner(owner);
            binding.invalidateAll();
        }
    }
}
