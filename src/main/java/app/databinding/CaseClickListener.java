package app.databinding;

import android.view.View;

/**
 * Click listener that bindings create once with a fixed action and point at their current target;
 * the action decides what a click does with the target. 7: the close button of the asset condition
 * information dialog (CaseSeverityItemBinding), which dismisses that dialog.
 */
public final class CaseClickListener implements View.OnClickListener {
    public Object target;
    public final int action;

    /**
     * 7 is the only action handled; see the class comment.
     */
    public CaseClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
                ((androidx.fragment.app.q_2) target).v0(false, false);
                return;
            // Unknown actions ignore the click.
            default:
                return;
        }
    }
}
