/*
 * Binds one MajorComponent onto three TextViews: its code, its description (shown in nameText) and
 * its serial. setComponent marks bit 1 and l() sets bit 2. When either bit is present, d() clears
 * the flags and writes all three texts together, passing null to each when no component is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;

public final class MajorComponentBinding extends ViewMajorComponentBinding {
    public long dirtyFlags;

    public MajorComponentBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n(bindingComponent, view, 5, null, viewIds));
    }

    private MajorComponentBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        // The guideline at slot 4 is placed there by viewIds; slot 0 is the ConstraintLayout root,
        // which only has its tag cleared.
        super(bindingComponent, view, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1;

        Guideline componentItemDivider = (Guideline) objArr[4];
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.serialText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        l();
    }

    @Override
    public void d() {

        long j;
        MajorComponent component;
        String code;
        String serial;
        String description;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        code = null;
        description = null;
        serial = null;
        component = this.component;
        // Mask 3 joins the component bit 1 and the initial bit 2. A first pass with no component
        // therefore still writes null into all three views, because the getters run only for a
        // non-null component.
        long j2 = j & 3;
        if (j2 != 0 && component != null) {
            code = component.getCode();
            description = component.getDescription();
            serial = component.getSerial();
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialText, serial);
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
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public boolean o(int n, int n2, Object o) {
        return false;
    }

    @Override
    public void setComponent(MajorComponent component) {
        // The field is set before the bit, so any d() that sees bit 1 reads the new component.
        this.component = component;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(23);
        q();
    }

    /**
     * Gives the component_item_divider layout id slot 4 in the array that the private constructor
     * reads.
     */
    public static final SparseIntArray viewIds;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.component_item_divider, 4);
    }
}
