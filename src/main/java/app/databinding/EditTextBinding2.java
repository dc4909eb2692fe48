/*
 * Abstract binding base for a single AppCompatEditText, passing 1 as the base class's first
 * argument and exposing a public CaseListViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class EditTextBinding2 extends androidx.databinding.n_2 {

    public static final int defaultValue = 0;

    // A plain public field, and nothing in this class rebinds when it is assigned.
    public CaseListViewModel editorModel;

    public final AppCompatEditText editText;

    public EditTextBinding2(Object bindingComponent,
                            View view,
                            AppCompatEditText editText) {
        super(1, view, bindingComponent);
        this.editText = editText;
    }

}
