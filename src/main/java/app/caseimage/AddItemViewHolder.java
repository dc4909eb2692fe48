/*
 * Holds the inflated add-entry layout, keeps the tap callback supplied by the adapter, and sets
 * itself as the binding's view model when it is built.
 */
package app.caseimage;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import app.databinding.ListItemBinding4;
import app.databinding.ListItemBindingImpl;

import kotlin.jvm.functions.Function0;

public final class AddItemViewHolder extends BaseImageViewHolder implements ListViewModel {
  public final Function0 callback;

  public AddItemViewHolder(ListItemBinding4 binding, Function0 callback) {
    super(binding.e);
    View root = binding.e;
    u3_2.H("binding.root", root);
    this.callback = callback;
    u3_2.H("binding.root.context", binding.e.getContext());
    ListItemBindingImpl bindingImpl = (ListItemBindingImpl) binding;
    // Assigns the view model, then raises dirty bit 1 while holding the binding's own monitor, the
    // same lock used for dirtyFlags in the other row binding.
    bindingImpl.viewModel = this;
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 1L;
    }

    bindingImpl.c(15);
    bindingImpl.q();
  }
}
