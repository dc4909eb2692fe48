package app.casefilter;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldevik.jcblivelink.R;

/**
 * View binding of fragment_case_list_created_filter, under the field names its users read:
 * b the time range dropdown, c the custom range layout, e its start date, g its end date.
 */
public final class CaseListCreatedFilterBinding implements ViewBinding {
    private final View rootView;
    public final AutoCompleteTextView b;
    public final ConstraintLayout c;
    public final AppCompatTextView e;
    public final AppCompatTextView g;

    /**
     * Private: instances are made only through bind.
     */
    private CaseListCreatedFilterBinding(View rootView, AutoCompleteTextView b, ConstraintLayout c, AppCompatTextView e,
            AppCompatTextView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each view is looked up by id without a check. If the layout lacks one of these ids, that
     * field holds null until it is used.
     */
    public static CaseListCreatedFilterBinding bind(View rootView) {
        return new CaseListCreatedFilterBinding(rootView, rootView.findViewById(R.id.created_filter_range),
                rootView.findViewById(R.id.created_filter_custom_date_layout), rootView.findViewById(R.id.created_filter_start_date),
                rootView.findViewById(R.id.created_filter_end_date));
    }
}
