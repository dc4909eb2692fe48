/*
 * Binds one alert card row by showing an icon image, tinting the icon's background with a status
 * colour and filling a label from a TextSource. Each setter stores its value, raises one dirty
 * bit, notifies a property id and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose masks match. invalidateAll sets bit 8, and every
 * mask includes bit 8, so the first pass applies the icon, the tint and the label.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.content.TextSource;

public final class AlertCardChevronBinding extends ImageTextBinding {
    /**
     * Maps the chevron, a view with an id but no binding expression, to slot 3 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_alert_cards_chevron, 3);
    }

    public AlertCardChevronBinding(View view, BindingComponent component) {
        // 4 is the array length: the root is at 0, the icon at 1, the label at 2 and the chevron
        // at 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private AlertCardChevronBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        ImageView chevron = (ImageView) bindings[3];
        icon.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits together under the lock means a setter racing this pass
        // adds its bit to the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int iconRes = this.mIconRes;
        TextSource text = this.mViewModel;
        int status = this.mStatus;
        // 0xa is 8|2, so the text is applied after invalidateAll or setViewModel.
        long textDirty = 0xaL & dirtyFlags;
        long tintDirty = dirtyFlags & 0xcL;
        if ((9L & dirtyFlags) != 0L) {
            BindingAdapters.setImageResource(icon, iconRes);
        }
        // setBackgroundTintList only exists from API 21, so older releases skip the tint.
        // ColorStateList.valueOf makes status the tint in every state; for example 0xFFFF0000
        // gives red.
        if (tintDirty != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            icon.setBackgroundTintList(ColorStateList.valueOf(status));
        }
        if (textDirty != 0L) {
            BindingAdapters.setText(label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them, because bit 8 is in every mask and
            // already covers any pending bit.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setStatus(int status) {
        // The value is stored before the bit is raised, so a pass that sees bit 4 reads the new
        // status.
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setViewModel(TextSource viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
