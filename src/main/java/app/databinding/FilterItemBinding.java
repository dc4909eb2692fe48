/*
 * Binds one CaseFilterOption as a filter row: a label, a radio-style icon with its content
 * description, and a click listener on the row. setItem, setPosition and l() each set a bit in
 * mDirtyFlags. d() snapshots and clears the bits, redraws the label and icon when the item changed
 * or a full rebind is pending, and attaches the click listener only on a full rebind. Clicks come
 * back through onClick, which forwards the clicked view and the current item to the adapter's
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.cases.form.CaseFilterOption;
import component.BindingComponent;
import ui.more.menu.MenuItemClickAdapter;

public final class FilterItemBinding extends ItemInfoBinding
    implements ClickHandler {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bits: 2 item set, 4 position set, 8 full rebind from l(). The initial -1 starts with every
     * bit set.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final j0_2 clickListener;

    static {
        // The divider sits at slot 3; slots 1 and 2 are the title and icon, and slot 0 is the
        // root.
        sViewIds.put(R.id.filter_item_divider, 3);
    }

    public FilterItemBinding(View view, BindingComponent bindingcomponent) {
        this(view, bindingcomponent, n_2.n(bindingcomponent, view, 4, null, sViewIds));
    }

    private FilterItemBinding(View view, BindingComponent bindingcomponent, Object[] aobj) {
        super(bindingcomponent, view, (TextView) aobj[1], (ImageView) aobj[2]);
        titleView.setTag(null);
        iconView.setTag(null);
        mboundView0 = (ConstraintLayout) aobj[0];
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once per binding with this binding passed in; d() attaches it to the root
        // layout.
        clickListener = new j0_2(1, 1, this);
        l();
    }

    @Override
    public final void onClick(View view, int i) {
        MenuItemClickAdapter menuitemclickadapter = actionHandler;
        CaseFilterOption casefilteroption = item;
        boolean flag;
        // With no actionHandler the click is ignored.
        if (menuitemclickadapter != null)
            flag = true;
        else
            flag = false;
        if (flag) {
            u3_2.I("view", view);
            u3_2.I("item", casefilteroption);
            menuitemclickadapter.handler.onItemSelected(view, casefilteroption);
        }
    }

    @Override
    public final void d() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaseFilterOption casefilteroption = item;
        // Mask 10 is bits 2 and 8, so a position-only change (bit 4) redraws nothing.
        long l1 = 10L & l;
        int i;
        int i1;
        String s;
        // A null item falls to the else branch, giving a null label, icon 0 and content
        // description 0.
        if (l1 != 0L && casefilteroption != null) {
            // The option's flag is set when it is the chosen one (the options flows pass option == choice).
            boolean flag = casefilteroption.isAllOption;
            // The unselected case has no content description; only a selected
            // item gets the "selected" string.
            i = 0;
            if (flag)
                i1 = R.drawable.ic_filter_radio_button_selected;
            else
                i1 = R.drawable.ic_filter_radio_button_unselected;
            if (flag)
                i = R.string.content_description_selected;
            // The label is resolved from e's context on every redraw.
            s = casefilteroption.getLabel(e.getContext());
        } else {
            i1 = 0;
            s = null;
            i = 0;
        }

        if (l1 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, s);
            BindingAdapters.setImageResource(iconView, i1);
            BindingAdapters.setContentDescription(iconView, i);
        }

        // Bit 8 comes only from l() or the initial -1, so the listener is attached on a full
        // rebind and not on every item change.
        if ((l & 8L) != 0L)
            mboundView0.setOnClickListener(clickListener);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final void setItem(CaseFilterOption casefilteroption) {
        item = casefilteroption;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        c(23);
        q();
    }

    @Override
    public final void setPosition(int i) {
        // Bit 4 is not in any mask d() tests.
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        c(27);
        q();
    }

    /**
     * Returns false for every observer id.
     */
    @Override
    public final boolean o(int i, int j, Object obj) {
        return false;
    }
}
