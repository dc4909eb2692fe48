/*
 * Binds one row of the more menu. The item model supplies a text resource and an optional icon
 * resource, and a click on the row reports the position, the view and the model to a
 * MenuItemClickListener. setItem and setPosition OR their bits into mDirtyFlags. d() takes and
 * clears the flags, hides the icon when its resource id is 0, and attaches the click listener only
 * on the initial pass. o() always returns false, so nothing in the row is observed for changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.ui.callbacks.MenuItemClickListener;
import ui.more.host.MoreMenuItemModel;

public final class MoreMenuItemBinding extends ItemRowBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final j0_2 clickListener;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The arrow and the divider take slots 3 and 4 of the five-slot bindings array; they are
        // read in the constructor but never kept.
        sparseIntArray.put(R.id.more_menu_item_arrow, 3);
        sparseIntArray.put(R.id.more_menu_item_divider, 4);
    }

    public MoreMenuItemBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MoreMenuItemBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ImageView arrowView = (ImageView) bindings[3];
        View dividerView = (View) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new j0_2(1, 1, this);
        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // 8 is the initial-bind bit. It matches the mask 10 in d(), so the first pass fills
            // the text and icon and also attaches the click listener.
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void onClick(View view, int id) {
        MenuItemClickListener menuItemClickListener = this.callback;
        MoreMenuItemModel moreMenuItemModel = this.viewModel;
        // Reads the fields at click time, so the latest values from setItem and setPosition are
        // the ones reported. With no listener set, the click is dropped.
        int position = this.position;
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(position, view, moreMenuItemModel);
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        int textRes;
        boolean hasIcon;
        int iconRes;
        int iconVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreMenuItemModel moreMenuItemModel = this.viewModel;
        // Bits: 2 item, 4 position, 8 initial bind.
        long changedFlags = dirtyFlags & 10;
        if (changedFlags != 0) {
            if (moreMenuItemModel != null) {
                textRes = moreMenuItemModel.textRes;
                iconRes = moreMenuItemModel.iconRes;
            } else {
                iconRes = 0;
                textRes = 0;
            }
            // An icon resource of 0 means no icon: iconVisibility becomes 8 (View.GONE), while any
            // nonzero id keeps it at 0 (View.VISIBLE).
            if (iconRes != 0) {
                hasIcon = true;
            } else {
                hasIcon = false;
            }
            if (changedFlags != 0) {
                if (hasIcon) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!hasIcon) {
                iconVisibility = 8;
            }
        } else {
            iconRes = 0;
            textRes = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            this.iconView.setVisibility(iconVisibility);
            BindingAdapters.setIconRes(this.iconView, iconRes);
            // textRes is passed as a resource id, not as a string.
            this.labelView.setText(textRes);
        }
    }

    @Override
    public void setItem(MoreMenuItemModel moreMenuItemModel) {
        this.viewModel = moreMenuItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        c(23);
        q();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(27);
        q();
    }
}
