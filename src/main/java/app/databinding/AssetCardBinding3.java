/*
 * Binds a list row that holds an AssetCard: it pushes the asset model into the card and turns
 * clicks on the root layout into listener calls that carry the row's index and model. The listener
 * and index setters store their value, raise bit 1 or 2, notify a property id and request a
 * rebind. executeBindings takes and clears the bits under the lock and then applies only what they
 * select. onClick reads the listener, index and model when the click happens, so values set after
 * binding still reach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.view.AssetCard;

import app.callback.ClickHandler;
import component.BindingComponent;
import app.ui.callbacks.MenuItemClickListener;
import app.model.AssetCardUiModel;

public final class AssetCardBinding3 extends AssetCardBinding2 implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Kept as a field because executeBindings attaches the click listener to it.
     */
    public final ConstraintLayout mboundView00;
    public final com.google.android.material.datepicker.j0_2 mcallback51;

    static {
        sViewsWithIds.put(R.id.action_list_content_divider, 2);
        sViewsWithIds.put(R.id.action_list_header_divider, 3);
    }

    public AssetCardBinding3(View view, BindingComponent component) {
        // 4 is the array length: the root is at 0, the card at 1 and the two dividers at 2 and 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private AssetCardBinding3(View view, BindingComponent component, Object[] bindings) {
        super(component, view, (AssetCard) bindings[1]);
        View contentDivider = (View) bindings[2];
        View headerDivider = (View) bindings[3];
        assetCard.setTag(null);
        this.mboundView00 = (ConstraintLayout) bindings[0];
        this.mboundView00.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once per binding; a full invalidation puts this same instance on the root as its
        // click listener.
        this.mcallback51 = new com.google.android.material.datepicker.j0_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // These fields are read at click time, not at bind time, so the latest setIndex value is
        // reported. With no listener set the click is ignored, and the model passed on may be
        // null.
        MenuItemClickListener listener = this.mAsset;
        int position = this.mIndex;
        AssetCardUiModel asset = this.mViewModel;
        if (listener != null) {
            listener.onItemClick(position, view, asset);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssetCardUiModel asset = this.mViewModel;
        // 0xc is 8|4, so this runs after invalidateAll or when bit 4 is raised. A null model
        // leaves the card showing whatever it had before.
        if ((0xcL & dirtyFlags) != 0L && asset != null) {
            AssetCard assetCard = this.assetCard;
            assetCard.setAsset(asset);
        }
        // The listener is only attached on a full invalidation, because the callback object never
        // changes.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView00.setOnClickListener(this.mcallback51);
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
            // Bit 8 drives the only two updates executeBindings makes, the card model and the
            // click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setAsset(MenuItemClickListener listener) {
        this.mAsset = listener;
        synchronized (this) {
            // onClick reads mAsset when the click arrives, so no view has to change for this bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setIndex(int position) {
        // onClick reads the index when the click arrives, so a new position is reported without
        // re-attaching the listener.
        this.mIndex = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
