/*
 * Shows a title in labelView and a subtitle in valueView, with an optional start drawable on
 * valueView. setSubtitle sets dirty bit 1, setTitle bit 2 and invalidateAll bit 8. executeBindings
 * checks mask 9 for the subtitle, 10 for the title and 12 for the drawable, so each setter
 * rewrites only its own view.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValueLabelBinding extends ViewDetailsBinding {

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;
    public long mDirtyFlags;

    public ValueLabelBinding(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        // Three slots and no view-id map: slot 0 is the root LinearLayout, slot 1 labelView and
        // slot 2 valueView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ValueLabelBinding(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        super(view, bindingComponent);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces this with
        // only bit 8.
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.labelView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) mapBindings[2];
        this.valueView = textView2;
        textView2.setTag(null);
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
        String str = this.subtitle;
        String str2 = this.title;
        long j2 = 9 & j;
        long j3 = 10 & j;
        // No method in this class sets bit 4, so the drawable step runs when a full refresh has
        // set bit 8.
        long j4 = j & 12;
        int i2;
        if (j4 != 0) {
            // i2 is whatever r returns for a null argument; zero means no drawable is applied.
            i2 = androidx.databinding.n_2.r(null);
        } else {
            i2 = 0;
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, str2);
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, str);
        }
        if (j4 != 0) {
            TextView textView = this.valueView;
            // A non-zero i2 is loaded as a drawable resource through AppCompatResources and set as
            // valueView's start drawable at its intrinsic size; zero leaves the existing compound
            // drawables untouched.
            if (i2 != 0) {
                Context context = textView.getContext();
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i2), null, null, null);
            }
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, @Nullable Object obj) {
        return false;
    }

    @Override
    public final void setSubtitle(@Nullable String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 8 is used for the subtitle, while setTitle uses 34.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
