package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.state.EditorModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class EditTextBinding2 extends ViewDataBinding {

    public static final int defaultValue = 0;

    public EditorModel editorModel;

    public final AppCompatEditText editText;

    public EditTextBinding2(Object bindingComponent,
                            View view,
                            AppCompatEditText editText) {
        // One local field is reserved for an observable this layout watches.
        super(1, view, bindingComponent);
        this.editText = editText;
    }

}
