/*
 * Binds a section header row. An arrow icon points up when the header is expanded and down
 * otherwise, a text view shows the header's title resource, and the root layout runs the header's
 * onClick callback. The icon is shown, and the row made focusable and clickable, only when a
 * callback exists. d() reads imageViewModel whenever mask 3 of mDirtyFlags is hit, and l()
 * requests a full rebind with bit 2.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.fleet.ui.SectionHeader;
import kotlin.jvm.functions.Function0;
import com.jaldevik.jcblivelink.R;

public final class ExpandableArrowBinding extends ImageBinding implements ClickHandler {
    public final TextView countView;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.datepicker.j0_2 clickListener;
    /**
     * Bit 2 is the full-rebind request from l(); d() redraws when bit 1 or 2 is set.
     */
    public long mDirtyFlags;

    public ExpandableArrowBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 3, null, null));
    }

    private ExpandableArrowBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2]);
        // Every bit starts set until l() at the end of the constructor replaces them with 2.
        this.mDirtyFlags = -1L;
        ImageView imageView = this.iconView;
        imageView.setTag(null);
        // Slot 0 is the root layout, 1 the count text and 2 the arrow image handed to the
        // superclass.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.countView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        l();
    }

    /**
     * The click id is ignored. Nothing runs when there is no header or the header has no onClick
     * callback.
     */
    @Override
    public final void onClick(View view, int i) {
        SectionHeader sectionHeader = this.imageViewModel;
        boolean z = sectionHeader != null;
        if (z) {
            Function0 callback = sectionHeader.onClick;
            boolean z2 = callback != null;
            if (z2) {
                callback.invoke();
            }
        }
    }

    /**
     * With no header, the arrow is hidden and points down, and the row is neither focusable nor
     * clickable.
     */
    @Override
    public final void d() {
        long j;
        Function0 callback;
        boolean z;
        int i;
        boolean z2;
        Drawable drawable;
        SectionHeader sectionHeader;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SectionHeader sectionHeader2 = this.imageViewModel;
        long j2 = j & 3;
        if (j2 != 0) {
            if (sectionHeader2 != null) {
                boolean z3 = sectionHeader2.isExpanded;
                i = sectionHeader2.title;
                callback = sectionHeader2.onClick;
                sectionHeader = sectionHeader2;
                z2 = z3;
            } else {
                sectionHeader = sectionHeader2;
                z2 = false;
                i = 0;
                callback = null;
            }
            if (j2 != 0) {
                j |= z2 ? 8L : 4L;
            }
            Context context = this.iconView.getContext();
            // Example: isExpanded true picks ic_arrow_black_up, false picks ic_arrow_black_down.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, z2 ? R.drawable.ic_arrow_black_up : R.drawable.ic_arrow_black_down);
            z = callback != null;
            sectionHeader2 = sectionHeader;
        } else {
            callback = null;
            z = false;
            i = 0;
            z2 = false;
            drawable = null;
        }
        if ((3 & j) != 0) {
            this.iconView.setImageDrawable(drawable);
            BindingAdapters.setVisible(this.iconView, z);
            this.rootLayout.setFocusable(z);
            ConstraintLayout constraintLayout = this.rootLayout;
            com.google.android.material.datepicker.j0_2 clickListenerDelegate = this.clickListener;
            constraintLayout.setOnClickListener(clickListenerDelegate);
            // View.setOnClickListener makes a view clickable. setClickable(z) must therefore come
            // after it, or a header without a callback would stay clickable.
            constraintLayout.setClickable(z);
            // title is an int, so TextView.setText(int) treats it as a string resource id.
            this.countView.setText(i);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        q();
    }

    /**
     * No observed values exist, so no change notification ever marks this binding dirty.
     */
    @Override
    public final boolean o(int i, int i1, Object obj) {
        return false;
    }
}
