package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;

import component.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ComponentItemBinding extends ViewMajorComponentBinding {

    /**
     * Maps the divider's view id to slot 4 of the five-slot array that mapBindings fills; the
     * divider is located but not kept in a field.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIds.put(R.id.component_item_divider, 4);
    }

    public ComponentItemBinding(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        // Chains to the private constructor so mapBindings runs first and its array can be cast
        // into the superclass's text-view arguments.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ComponentItemBinding(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (TextView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[3]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces this with
        // the full-refresh bit 2.
        this.mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.serialText.setTag(null);
        this.codeText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        // Reads and clears the flags under the lock, so a setter running during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MajorComponent majorComponent = this.component;
        // Mask 3 covers bit 1 from setComponent and bit 2 from invalidateAll; with neither set, or
        // with no component, the three strings stay null.
        if ((j & 3) == 0 || majorComponent == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            String code = majorComponent.getCode();
            String description = majorComponent.getDescription();
            str = majorComponent.getSerial();
            str3 = code;
            str2 = description;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialText, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, str);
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
    public final void setComponent(@Nullable MajorComponent majorComponent) {
        this.component = majorComponent;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property id 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        requestRebind();
    }
}
