/*
 * Binds a label and a checked flag onto a row with a title TextView and an ImageButton action, and
 * forwards clicks to a CaseFileViewHolder handler. setChecked stores its value and marks bit 4.
 * d() then turns the flags into view updates: bit 2 or 8 sets the title, bit 4 or 8 shows or hides
 * the button, and the initial bit 8 from l() also wires both click listeners. onClick reads the
 * handler's current FileItem and passes its caseFile to either the item callback or the delete
 * callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.ui.cases.CaseFileViewHolder;
import app.ui.cases.FileItem;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

public final class ExpandableRowBinding extends CheckableActionBinding implements ClickHandler {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public final j0_2 clickListener;
    public final j0_2 clickListener2;

    public ExpandableRowBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n(bindingComponent, view, 3, null, null));
    }

    private ExpandableRowBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (ImageButton) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;

        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // d() attaches the listener built with 1 to the root layout and the one built with 2 to
        // the action button.
        this.clickListener = new j0_2(1, 1, this);
        this.clickListener2 = new j0_2(2, 1, this);
        l();
    }

    @Override
    public void onClick(View view, int n) {
        // 1: the row was clicked, 2: the action button was clicked
        if (n != 1) {
            // Any id other than 1 or 2 falls through and does nothing.
            if (n == 2) {
                CaseFileViewHolder data = this.handler;
                // With no handler set the click is ignored; a handler without a current item
                // reaches u3_2.J0 with "currentItem" followed by throw null, so the callback is
                // not invoked.
                if (data != null) {
                    CaseFileViewHolder adapter = (CaseFileViewHolder) data;
                    FileItem key = adapter.item;
                    if (key == null) {
                        u3_2.J0("currentItem");
                        throw null;
                    }
                    adapter.onDeleteClick.invoke(key.caseFile);
                }
            }
        } else {
            CaseFileViewHolder data = this.handler;
            if (data != null) {
                CaseFileViewHolder adapter = (CaseFileViewHolder) data;
                FileItem key = adapter.item;
                if (key == null) {
                    u3_2.J0("currentItem");
                    throw null;
                }
                adapter.onItemClick.invoke(key.caseFile);
            }
        }
    }

    @Override
    public void d() {
        int visibility;
        long j4;
        String str;
        Boolean bool;
        boolean s;
        synchronized (this) {
            j4 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        str = this.label;
        bool = this.checked;
        // Mask 12 covers the checked bit 4 and the initial bit 8.
        long j2 = j4 & 12;
        if (j2 != 0) {
            s = n_2.s(bool);
            if (j2 != 0) {
                if (s) {
                    j4 |= 32;
                } else {
                    j4 |= 16;
                }
            }
            // Checked maps to 0 (VISIBLE) and unchecked to 4 (INVISIBLE), so a hidden button still
            // keeps its space; for example, setChecked(false) leaves flags 4, and d() then makes
            // the button invisible.
            visibility = s ? 0 : 4;
        } else {

            visibility = 0;
        }
        // The listeners are final fields, so they are attached only once, on the full pass that
        // follows l().
        if ((j4 & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener2);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((j4 & 12) != 0) {
            this.actionButton.setVisibility(visibility);
        }
        // Mask 10 is bit 2 plus the initial bit 8, so the title is written on the first pass and
        // again whenever bit 2 is set.
        if ((j4 & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int n, int n2, Object o) {
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        // The value is stored before the bit is marked, so any d() that sees bit 4 reads the new
        // value.
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        c(21);
        q();
    }
}
