/*
 * Binds a dialog that shows one image and a close button. setViewModel sets bit 4, changes to the
 * view model's imageData set bit 1 through o, and invalidateAll resets the mask to 8.
 * executeBindings consumes the mask, reloads the image with Glide when any of those bits is set,
 * and attaches the close click callback only on a full invalidation. The listener field is read at
 * click time to dismiss the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.v0_2;

import app.callback.ClickHandler;
import component.BindingComponent;
import app.ui.cases.ImageDialogFragment;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.ImageDialogViewModel;

public final class ImageDialogBinding extends androidx.databinding.n_2 implements ClickHandler {
    public ImageDialogFragment listener;
    public ImageDialogViewModel viewModel;
    public final j0_2 mCallback1;
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final ImageButton imageButtonClose;

    public ImageDialogBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the mapped views so they are looked up before the base binding is built.
    private ImageDialogBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(1, view, bindingComponent);
        // Slot 0 is the root, slot 1 the image and slot 2 the close button; each tag is cleared
        // after the view is captured.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        ImageButton imageButton = (ImageButton) bindings[2];
        this.imageButtonClose = imageButton;
        imageButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new j0_2(1, 1, this);
        invalidateAll();
    }

    @Override // app.callback.ClickHandler
    public void onClick(View view, int sourceId) {
        // With no listener set the tap is ignored; otherwise the dialog fragment is dismissed.
        ImageDialogFragment imageDialogListener = this.listener;
        if ((imageDialogListener != null ? 1 : 0) != 0) {
            ((ImageDialogFragment) imageDialogListener).dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String imageUrl = null;
        long dirtyFlags;
        // Snapshot and clear under the lock so later changes set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageDialogViewModel imageDialogModel = this.viewModel;
        // Mask 13 is 8 + 4 + 1: a full invalidation, a new view model or a new image value.
        // Example: an imageData update sets bit 1, so 1 & 13 is non-zero while 1 & 8 is zero, and
        // only the image reloads.
        long imageDirty = 13 & dirtyFlags;
        if (imageDirty != 0) {
            v0_2 imageLiveData = imageDialogModel != null ? ((ImageDialogViewModel) imageDialogModel).imageData : null;
            // Registering under local id 0 ties updates of this LiveData to case 0 in o; with a
            // null view model the registration is given null and imageUrl stays null.
            updateLiveDataRegistration(0, imageLiveData);
            if (imageLiveData != null) {
                imageUrl = (String) imageLiveData.d();
            }
        }
        if (imageDirty != 0) {
            ImageView imageView = this.mboundView1;
            u3_2.I("<this>", imageView);
            // Glide is given imageUrl even when it is null, for example before a view model is
            // set.
            com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
        }
        if ((dirtyFlags & 8) != 0) {
            this.imageButtonClose.setOnClickListener(this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean o(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 4 is in mask 13, so a new view model re-registers imageData and reloads the image.
     */
    public void setViewModel(ImageDialogViewModel imageDialogModel) {
        this.viewModel = imageDialogModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
