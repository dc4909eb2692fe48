/*
 * Binding for the case list filter layout, a LinearLayout root holding one RecyclerView that is
 * found by id and handed to the superclass. Nothing is bound, so bit 2 only marks a pending first
 * pass and d() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class CaseListFilterListBinding extends RecyclerBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler sits in slot 1 of a 2-slot array; slot 0 is the root.
        sparseIntArray.put(R.id.case_list_main_filter_recycler_view, 1);
    }

    public CaseListFilterListBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private CaseListFilterListBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // -1 lasts only until l() sets the flags to 2.
        mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so every change notice reports false.
        return false;
    }
}
