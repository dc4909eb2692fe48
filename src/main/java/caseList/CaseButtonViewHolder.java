/*
 * List row that shows one button. Tapping it runs the given callback through an
 * ActionClickListener. The listener is wired once, when the holder is created, so rebinding the
 * row adds no further listeners.
 */
package caseList;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.functions.Callback;
import app.iid.WrapperBinding;
import app.list.BaseViewHolder;
import app.notifications.ActionClickListener;

public final class CaseButtonViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE;

    public final WrapperBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public CaseButtonViewHolder(WrapperBinding binding, Callback onClick) {
        super((ConstraintLayout) binding.root);

        this.binding = binding;

        MaterialButton materialButton = (MaterialButton) binding.button;

        materialButton.setOnClickListener(new ActionClickListener(onClick, 1));

    }
}
