/*
 * Binds a layout holding a TabLayout and a ViewPager2, found through the ids in sViewsWithIds and
 * handed to the superclass. The layout has no binding expressions, so d() only clears the dirty
 * bits and o() reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class TabPagerBinding extends TabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Tabs and pager take slots 1 and 2; slot 0 is the root LinearLayout, three slots in all.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public TabPagerBinding(View view, BindingComponent component) {
        this(view, component, androidx.databinding.n_2.n(component, view, 3, null, sViewsWithIds));
    }

    private TabPagerBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view
                , (ViewPager2) bindings[2]
                , (TabLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        // There is nothing to bind, so d() discards the pending bits without reading them.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // A single initial bit is enough because d() ignores which bits are set.
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
