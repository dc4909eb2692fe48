/*
 * Abstract binding for a single TextView bound to a CaseDetailsViewModel. Its constructor takes
 * the root view first, the TextView second and the Object argument last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public abstract class TextItemBinding extends n_2 {

    public CaseDetailsViewModel viewModel;
    public final TextView textView;

    public TextItemBinding(View view, TextView textview, Object o) {
        super(1, view, o);
        textView = textview;
    }

    public abstract void setViewModel(CaseDetailsViewModel casedetailscontract);
}
