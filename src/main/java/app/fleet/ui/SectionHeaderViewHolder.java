/*
 * View holder for a SectionHeader row that answers the SwipeableItem queries. The view type is the
 * header's cardIndex, swipeable is always true, and swiped reports isSectionEmpty.
 */
package app.fleet.ui;

import app.databinding.ImageBinding;
import com.ibm.icu.impl.u3_2;

public final class SectionHeaderViewHolder extends r4.j2_2 implements SwipeableItem {
  public final ImageBinding binding;
  
  /**
   * Must be assigned before getViewType or isSwiped, which fail while it is null. isSwipeable does
   * not read it.
   */
  public SectionHeader item;
  
  public SectionHeaderViewHolder(ImageBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
  
  @Override
  public final int getViewType() {
    SectionHeader sectionHeader = this.item;
    if (sectionHeader == null) {
      u3_2.J0("item");
      throw null;
    } 
    return sectionHeader.cardIndex;
  }
  
  @Override
  public final boolean isSwipeable() {
    return true;
  }
  
  @Override
  public final boolean isSwiped() {
    SectionHeader sectionHeader = this.item;
    if (sectionHeader == null) {
      u3_2.J0("item");
      throw null;
    } 
    return sectionHeader.isSectionEmpty;
  }
}
