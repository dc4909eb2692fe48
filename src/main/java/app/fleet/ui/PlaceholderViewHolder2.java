/*
 * Bare view holder that passes the binding's root view to its base and keeps nothing else.
 */
package app.fleet.ui;

import app.databinding.LayoutBaseBinding;

public final class PlaceholderViewHolder2 extends r4.j2_2 {
  public PlaceholderViewHolder2(LayoutBaseBinding binding) {
    super(binding.getRoot());
  }
}
