/*
 * Binds a case-list view model's title flow to the hint of a search edit text. Construction maps
 * two views, clears their tags, tags the root with this binding and calls l(), which sets bit 4
 * and calls q(). o() sets bit 1 when the flow registered under local id 0 reports field 0. d()
 * takes and clears the flags under the lock, re-reads the flow's current value and sets the
 * resolved hint.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.BindingUtils;
import app.content.TextSource;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

import component.BindingComponent;

import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
public final class CaseListSearchBinding extends EditTextBinding2 {
    /**
     * Bit 1 comes from o() and bit 4 from l(); d() acts when any bit of mask 7 is set.
     */
    public long mDirtyFlags;

    public CaseListSearchBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 2, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private CaseListSearchBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText) bindings[1]);
        mDirtyFlags = -1;
        this.editText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        String hint = null;
        // Copying and zeroing the flags in one locked block means a bit set by o() after this
        // point is kept for the next d() pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseListViewModel caseListContract = this.editorModel;
        long changed = dirtyFlags & 7;
        if (changed != 0) {
            kotlinx.coroutines.flow.n1_2 titleFlow = null;
            if (caseListContract != null) {
                titleFlow = ((CaseListViewModel) caseListContract).getTitle();
            }
            // Called even when titleFlow is null, with local id 0, the only id o() accepts.
            BindingUtils.registerStateFlow(this, 0, titleFlow);
            TextSource textSource = null;
            if (titleFlow != null) {
                textSource = (TextSource) ((kotlinx.coroutines.flow.y0_2) titleFlow).getValue();
            }
            if (textSource != null) {
                // With no model, no flow or a null flow value, hint stays null and the edit text's
                // hint is cleared.
                hint = textSource.resolve(e.getContext());
            }
        }
        if (changed != 0) {
            this.editText.setHint(hint);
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
            mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.n1_2 titleFlow = (kotlinx.coroutines.flow.n1_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }
}
