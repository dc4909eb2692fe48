package app.fleet.ui;

import app.databinding.LayoutBaseBinding;
import app.ui.ViewHolderBase;

/**
 * Holder with no bound data. It only keeps the root view.
 */
public final class PlaceholderViewHolder2 extends ViewHolderBase {
  public PlaceholderViewHolder2(LayoutBaseBinding binding) {
    super(binding.getRoot());
  }
}
