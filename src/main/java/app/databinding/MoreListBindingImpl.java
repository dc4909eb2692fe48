/*
 * Fills the More screen recycler view from the view model's navigationEvents LiveData, the
 * fragment, and a footer carrying a version tag. setFragment stores the fragment, sets bit 2 and
 * calls c(15) and q(); o() sets bit 1 when the LiveData under local id 0 reports field 0; l() sets
 * bit 8. d() takes and clears the flags under the lock and, when any bit of mask 15 is set, builds
 * a footer, re-reads the list and hands all three to MoreListRecyclerView.bindMoreList.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.more.MoreFragment;
import com.jaldevik.jcblivelink.ui.more.MoreListFooter;
import com.jaldevik.jcblivelink.ui.view.MoreListRecyclerView;
import com.jaldevik.jcblivelink.viewmodel.MoreViewModel;

import java.util.List;

import adapters.BindingAdapters;

import component.BindingComponent;

import com.jaldevik.jcblivelink.viewmodel.MoreViewModel;
public final class MoreListBindingImpl extends MoreListBinding {
    /**
     * Bit 1 comes from o(), bit 2 from setFragment and bit 8 from l(); mask 15 in d() covers them
     * all.
     */
    public long mDirtyFlags;

    public MoreListBindingImpl(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 2, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private MoreListBindingImpl(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MoreListRecyclerView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        MoreListFooter moreListFooter;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreFragment moreFragment = this.fragment;
        MoreViewModel moreContract = this.viewModel;
        long changed = dirtyFlags & 15;
        List list = null;
        if (changed != 0) {
            androidx.lifecycle.LiveData itemsLiveData = null;
            if (moreContract != null) {
                itemsLiveData = ((MoreViewModel) moreContract).navigationEvents;
                // A new footer is created on every pass that has a view model; its tag formats the
                // two literals as "v2.9.1_release (21)".
                MoreListFooter footer = new MoreListFooter();
                footer.tag = String.format("v%s (%s)", "2.9.1_release", Integer.valueOf(21));
                moreListFooter = footer;
            } else {
                moreListFooter = null;
            }
            // Called with local id 0 even when the LiveData is null, matching the only id o()
            // accepts.
            u(0, itemsLiveData);
            if (itemsLiveData != null) {
                list = (List) itemsLiveData.getValue();
            }
        } else {
            moreListFooter = null;
        }
        if (changed != 0) {
            MoreListRecyclerView moreListRecyclerView = this.recyclerView;
            // With no view model, list and footer are both null, but bindMoreList is still called
            // with the current fragment.
            MoreListRecyclerView.bindMoreList(moreListRecyclerView, list, moreFragment, moreListFooter);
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
            mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData itemsLiveData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setFragment(MoreFragment moreFragment) {
        this.fragment = moreFragment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        this.c(15);
        this.q();
    }
}
