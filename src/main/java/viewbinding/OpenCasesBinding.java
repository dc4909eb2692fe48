/*
 * Gives a screen typed access to the open-cases layout's views. bind looks each one up by id under
 * a root once, and the private constructor stores them as final fields beside that root, which
 * getRoot returns.
 */
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldevik.jcblivelink.R;

/** View binding of fragment_open_cases: the open cases list, its message, spinner and create button. */
public final class OpenCasesBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recycler;
    public final Button createCaseButton;
    public final TextView openCasesMessage;
    public final ProgressBar openCasesProgress;

    private OpenCasesBinding(View rootView, RecyclerView recycler, Button createCaseButton, TextView openCasesMessage,
            ProgressBar openCasesProgress) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.createCaseButton = createCaseButton;
        this.openCasesMessage = openCasesMessage;
        this.openCasesProgress = openCasesProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OpenCasesBinding bind(View rootView) {
        // Each id is searched under rootView and its descendants at bind time only, so views added
        // or replaced later are not picked up by these fields.
        return new OpenCasesBinding(rootView, rootView.findViewById(R.id.recycler), rootView.findViewById(R.id.create_case_button),
                rootView.findViewById(R.id.open_cases_message), rootView.findViewById(R.id.open_cases_progress));
    }
}
