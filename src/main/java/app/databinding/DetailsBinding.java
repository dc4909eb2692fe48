/*
 * Binds a FilterItem to a clickable row: executeBindings copies the item's title, value and
 * showDivider into two text views and a divider, and onClick runs the item's own onClick callback.
 * Setters and invalidateAll record pending work as bits in dirtyFlags under a lock, and
 * executeBindings takes and clears those bits in one synchronized step, then updates only the
 * views whose bits were set, so a bit set during a rebind is kept for the next one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.ui.FilterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;

public final class DetailsBinding extends CardTextBinding implements ClickHandler {
    public static final SparseIntArray viewIds;
    public final j0_2 clickListener;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final View divider;

    static {
        (viewIds = new SparseIntArray()).put(R.id.imageView, 4);
    }

    public DetailsBinding(final View root, final BindingComponent bindingComponent) {
        // mapBindings collects 5 slots: 0 to 3 come from the layout's bound views, and viewIds
        // adds R.id.imageView at slot 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DetailsBinding(final View root, final BindingComponent bindingComponent, Object[] mapBindings) {
        super(root, (TextView) mapBindings[1], (TextView) mapBindings[2], (ConstraintLayout) mapBindings[0], bindingComponent);
        
        final ConstraintLayout container = (ConstraintLayout) mapBindings[0];
        final TextView titleView = (TextView) mapBindings[1];
        final TextView subtitleView = (TextView) mapBindings[2];
        final ImageView imageView = (ImageView) mapBindings[4];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        (this.divider = (View) mapBindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new j0_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final boolean o(final int localFieldID, final int fieldID, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        boolean showDivider = false;
        TextSource textSource = null;
        TextSource textSource2 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FilterItem filterItem2 = this.item;
        // Bit 2 (full invalidation) or bit 1 reads the item; with a null item the three values
        // stay null, null and false. Example: right after construction dirtyFlags is 2, so both
        // 3&2 and 2&2 are nonzero, the click listener is attached and all three views are bound.
        if ((3L & dirtyFlags) != 0x0L && filterItem2 != null) {
            final TextSource title = filterItem2.title;
            final TextSource value = filterItem2.value;
            final boolean showDivider2 = filterItem2.showDivider;
            textSource = title;
            textSource2 = value;
            showDivider = showDivider2;
        }
        // The container's listener never changes after construction, so it is attached only on
        // full invalidation (bit 2).
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.titleView, textSource);
            BindingAdapters.setText(this.subtitleView, textSource2);
            BindingAdapters.setVisible(this.divider, showDivider);
        }
    }

    @Override
    public final void onClick(final View view, final int n) {
        final FilterItem viewModel = this.item;
        if (viewModel != null) {
            final Function0 onClick = viewModel.onClick;
            if (onClick != null) {
                final Unit invoke = (Unit) onClick.invoke();
            }
        }
    }
}
