/*
 * Holds one inflated image row, sets itself as the binding's state, and keeps the image and delete
 * tap callbacks supplied by the adapter along with the item last bound.
 */
package app.caseimage;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import app.databinding.ErrorIconBinding;
import app.databinding.ImageButtonBinding;

import kotlin.jvm.functions.Function1;

public final class ImageItemViewHolder extends BaseImageViewHolder {
  public final ErrorIconBinding binding;
  public final Function1 onImageClick;
  public final Function1 onDeleteClick;
  /**
   * Set by the adapter's onBindViewHolder; null until the first bind.
   */
  public ImageItem item;

  public ImageItemViewHolder(ErrorIconBinding binding, Function1 onImageClick, Function1 onDeleteClick) {
    super(binding.e);
    View root = binding.e;
    u3_2.H("binding.root", root);
    this.binding = binding;
    this.onImageClick = onImageClick;
    this.onDeleteClick = onDeleteClick;
    ImageButtonBinding bindingImpl = (ImageButtonBinding) binding;
    bindingImpl.state = this;
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 1L;
    }

    bindingImpl.c(15);
    bindingImpl.q();
    // Clips the icon to its outline so its drawn content stays inside the outline shape.
    binding.icon.setClipToOutline(true);
  }
}
