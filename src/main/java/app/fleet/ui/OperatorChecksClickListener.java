/*
 * One click listener class serves several buttons of the operator-checks filter menu, with mode
 * choosing the action and fragment giving access to the view model. Each click fetches the view
 * model afresh through getViewModel and writes its state holders. Mode 0 applies the pending
 * filter and closes the menu. Mode 1 resets the pending option to the view model's default without
 * applying it.
 */
package app.fleet.ui;

import android.view.View;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption;
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;

public final class OperatorChecksClickListener implements View.OnClickListener {
    public final int mode;
    public final OperatorChecksFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        OperatorChecksFragment operatorChecksFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OperatorChecksFragment.DEFAULT_INT;
                u3_2.I("this$0", operatorChecksFragment);
                // Apply: the pending filter option becomes the selected filter and the filter menu
                // is closed.
                OperatorChecksViewModel operatorChecksViewModel = operatorChecksFragment.getViewModel();
                // The value copied is whatever filterOption holds at click time, and it is copied
                // before the menu is closed.
                operatorChecksViewModel.selectedFilter.setValue(operatorChecksViewModel.filterOption.getValue());
                operatorChecksViewModel.filterMenuOpen.setValue(Boolean.FALSE);
                return;
            case 1:
                int i3 = OperatorChecksFragment.DEFAULT_INT;
                u3_2.I("this$0", operatorChecksFragment);
                OperatorChecksViewModel operatorChecksViewModel2 = operatorChecksFragment.getViewModel();
                // Mode 1 changes only filterOption, so selectedFilter keeps its old value until
                // mode 0 applies the reset.
                OperatorChecksFilterByOption operatorChecksFilterByOption = operatorChecksViewModel2.defaultFilterOption;
                u3_2.I("item", operatorChecksFilterByOption);
                operatorChecksViewModel2.filterOption.setValue(operatorChecksFilterByOption);
                return;
            // Any mode other than 0 or 1 only closes the filter menu.
            default:
                int i4 = OperatorChecksFragment.DEFAULT_INT;
                u3_2.I("this$0", operatorChecksFragment);
                operatorChecksFragment.getViewModel().filterMenuOpen.setValue(Boolean.FALSE);
                return;
        }
    }

    /**
     * mode is fixed for the listener's lifetime, so each button needs its own instance with the
     * matching value.
     */
    public OperatorChecksClickListener(OperatorChecksFragment operatorChecksFragment, int i) {
        this.mode = i;
        this.fragment = operatorChecksFragment;
    }
}
