/*
 * Binds one text value to the title of a section that also holds a RecyclerView. setText stores
 * the string, sets dirty bit 1 and requests a rebind, invalidateAll sets bit 2, and
 * executeBindings clears the flags and writes the title when either bit is set. No observed fields
 * exist, so o always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionBinding2 extends ViewRecyclerBinding {

    /**
     * Maps the section list's view id to slot 2 of the three-slot array, which becomes the
     * RecyclerView handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sectionIds;

    @NonNull
    public final TextView titleView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sectionIds = sparseIntArray;
        sparseIntArray.put(R.id.fleet_asset_details_section_list, 2);
    }

    public SectionBinding2(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sectionIds));
    }

    private SectionBinding2(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (RecyclerView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll; a null text is passed to
        // setText as is.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, @Nullable Object obj) {
        return false;
    }

    @Override
    public final void setText(@Nullable String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property id 34 before the rebind is scheduled.
        notifyPropertyChanged(34);
        requestRebind();
    }
}
