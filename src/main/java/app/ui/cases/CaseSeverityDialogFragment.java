/*
 * Shows one case severity in a data-bound layout. The constructor saves the severity in the
 * fragment arguments and onCreateView reads it back from there. An instance the framework
 * recreates through the no-argument constructor therefore still gets its value before binding.
 */
package app.ui.cases;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BaseSeverityBinding;
import app.databinding.CaseSeverityItemBinding;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import items.CaseItem;

/**
 * Dialog showing details for one case severity, given at construction (kept in arguments) and required non-null.
 */
public final class CaseSeverityDialogFragment extends HiltFragmentBase implements CaseItem {

    public CaseSeverity caseSeverity;

    /**
     * Leaves caseSeverity null until onCreateView fills it from the arguments.
     */
    public CaseSeverityDialogFragment() {
    }

    public CaseSeverityDialogFragment(CaseSeverity caseSeverity) {
        u3_2.I("caseSeverity", caseSeverity);

        this.caseSeverity = caseSeverity;
        Bundle arguments = new Bundle();
        arguments.putSerializable("caseSeverity", caseSeverity);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        caseSeverity = (CaseSeverity) requireArguments().getSerializable("caseSeverity");

        // attachToRoot is false, so the framework, not this method, adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_dialog_asset_condition_information, container, false);
        BaseSeverityBinding binding = (BaseSeverityBinding) androidx.databinding.e_2.a(view);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
            // The cast throws ClassCastException unless the binding is a CaseSeverityItemBinding
            // at runtime. A null binding skips every binding step, and the bare view is returned.
            CaseSeverityItemBinding itemBinding = (CaseSeverityItemBinding) binding;
            itemBinding.severity = caseSeverity;
            synchronized (itemBinding) {
                itemBinding.dirtyFlags |= 2L;
            }
            itemBinding.c(6);
            itemBinding.q();
            binding.setItem(this);
        }

        return view;
    }

}
