/*
 * Binds an image tile with a secondary button: executeBindings loads the text field into the icon
 * as an image URL with Glide and shows the button only when enabled is true, and onClick forwards
 * the current item's caseImage to the view holder's image or delete callback. dirtyFlags bits are
 * 0x4 from setEnabled and 0x8 from invalidateAll, and 0x2 also triggers the image load. Each
 * rebind snapshots and clears the bits under a lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickHandler;
import app.caseimage.ImageItem;
import app.caseimage.ImageItemViewHolder;
import component.BindingComponent;
import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;

public final class ImageButtonBinding extends ErrorIconBinding implements ClickHandler {
    public final j0_2 primaryListener;
    public final j0_2 secondaryListener;
    public final ImageButton button;
    public long dirtyFlags = -1L;

    public ImageButtonBinding(final View root, final BindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageButtonBinding(final View root, final BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (ImageView) mapBindings[1]);
        icon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.button = (ImageButton) mapBindings[2];
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.secondaryListener = new j0_2(2, 1, this);
        this.primaryListener = new j0_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void setEnabled(final Boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(0x15);
        this.requestRebind();
    }

    @Override
    public final boolean o(final int localFieldID, final int fieldID, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.text;
        final Boolean enabled = this.enabled;
        int visibility = 0;
        // 0xC covers setEnabled (0x4) and full invalidation (0x8). safeUnbox maps a null enabled
        // to false, so null or false gives visibility 8 (View.GONE), and only true keeps 0
        // (VISIBLE). Example: with flags 0x8 right after construction and enabled still null, the
        // button ends up gone.
        if ((dirtyFlags & 0xCL) != 0L) {
            final boolean unboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xCL) != 0L) {
                dirtyFlags |= (unboxEnabled ? 0x20L : 0x10L);
            }
            if (!unboxEnabled) {
                visibility = 8;
            }
        }
        // Listeners are attached only on full invalidation; the icon and the button get separate
        // listener instances.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.icon.setOnClickListener(this.primaryListener);
            this.button.setOnClickListener(this.secondaryListener);
        }
        // 0xA matches 0x2 or 0x8, so the image reloads on full invalidation and whenever bit 0x2
        // is set; the text value goes to Glide as is, null included.
        if ((0xAL & dirtyFlags) != 0x0L) {
            final ImageView imageView = this.icon;
            final String url = title;
            com.ibm.icu.impl.u3_2.I("<this>", imageView);
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.button.setVisibility(visibility);
        }
    }

    @Override
    public final void onClick(final View view, final int n) {
        int n2 = 0;
        switch (n) {
            // Id 1 passes the current item's caseImage to the holder's onImageClick.
            case 1: {
                final ImageItemViewHolder vm = this.state;
                if (vm != null) {
                    n2 = 1;
                }
                if (n2 != 0) {
                    final ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) vm;
                    final ImageItem imageItem = imageItemViewHolder.item;
                    if (imageItem == null) {
                        com.ibm.icu.impl.u3_2.J0("currentItem");
                        throw null;
                    }
                    imageItemViewHolder.onImageClick.invoke(imageItem.caseImage);
                    break;
                }
                break;
            }
            // Id 2 passes the same caseImage to onDeleteClick instead.
            case 2: {
                final ImageItemViewHolder vm2 = this.state;
                if (vm2 != null) {
                    n2 = 1;
                }
                if (n2 != 0) {
                    final ImageItemViewHolder imageItemViewHolder2 = (ImageItemViewHolder) vm2;
                    final ImageItem imageItem2 = imageItemViewHolder2.item;
                    if (imageItem2 == null) {
                        com.ibm.icu.impl.u3_2.J0("currentItem");
                        throw null;
                    }
                    imageItemViewHolder2.onDeleteClick.invoke(imageItem2.caseImage);
                    break;
                }
                break;
            }
        }
    }
}
