/*
 * Binds a title string to a single text view. The constructor maps the layout's views, tags this
 * binding onto the root and calls l(). After that, d() writes title into titleView whenever the
 * copied dirty bits fall in mask 3. j() reports pending work, and o() returns false for every
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jaldevik.jcblivelink.R;
import component.BindingComponent;

public final class DealerTitleBinding extends TitleBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The dealer_title view takes slot 2 of the three-slot bindings array; titleView comes
        // from slot 1 and the root ConstraintLayout from slot 0.
        sViewsWithIds.put(R.id.dealer_title, 2);
    }

    public long dirtyFlags = -1;

    public DealerTitleBinding(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 3, null, sViewsWithIds));
    }

    private DealerTitleBinding(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((TextView) bindings[1]));

        this.titleView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The title is read from the inherited field at the moment of this pass, not from when the
        // flags were set.
        String title = this.title;

        // After l() the flags are 2, and 2 & 3 is nonzero, so the text is written on the first
        // pass.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

}
