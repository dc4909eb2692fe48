/*
 * Binds one acknowledge TextView inside a LinearLayout so that a tap passes ACKNOWLEDGED to the
 * alert-menu sheet's view model. The constructor maps the two views, registers the binding on the
 * root and builds the click callback. It then calls invalidateAll, which sets bit 4, and the first
 * executeBindings sees that bit and attaches the callback as the click listener. onClick, the
 * ClickHandler entry point, reads the host sheet from mViewModel only when a click happens, so a
 * host assigned after binding is still used.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertMenuViewModel;
import com.jaldevik.jcblivelink.viewmodel.interfaces.FleetAssetAlertMenuModel$Result;

public final class AcknowledgeButtonBinding extends FragmentBinding implements ClickHandler {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4, the
     * only bit executeBindings checks.
     */
    public long mDirtyFlags = -1L;
    public final TextView acknowledgeButton;
    public final com.google.android.material.datepicker.j0_2 mCallback4;

    public AcknowledgeButtonBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private AcknowledgeButtonBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        acknowledgeButton = (TextView) bindings[1];
        acknowledgeButton.setTag(null);
        mList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its handler and kept in a final field, so every rebind
        // installs the same listener object.
        mCallback4 = new com.google.android.material.datepicker.j0_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Null until a host is assigned, and a click before then does nothing.
        FleetAssetAlertMenuBottomSheetDialogFragment host = mViewModel;
        if (host != null) {
            ((FleetAssetAlertMenuViewModel) ((FleetAssetAlertMenuBottomSheetDialogFragment) host).getViewModelLazy().getValue()).result
                    .l(FleetAssetAlertMenuModel$Result.ACKNOWLEDGED);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the same lock means a bit raised while the views are
            // being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // This class sets bit 4 only in invalidateAll, so the listener is attached on the first
        // pass and again after each full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            acknowledgeButton.setOnClickListener(mCallback4);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
