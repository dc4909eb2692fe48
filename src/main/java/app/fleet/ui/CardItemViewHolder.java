/*
 * Keeps a row's BaseBindingStub and the LoadingSpinnerItem2 shown in it. It answers the
 * SwipeableItem queries from that item: the view type comes from cardIndex, swipeable from
 * isFirstItem, and swiped from isLastItem.
 */
package app.fleet.ui;

import app.databinding.BaseBindingStub;
import com.ibm.icu.impl.u3_2;

public final class CardItemViewHolder extends r4.j2_2 implements SwipeableItem {
  public final BaseBindingStub binding;
  
  /**
   * Assigned from outside this class. Each SwipeableItem query below fails instead of returning
   * while this field is still null.
   */
  public LoadingSpinnerItem2 item;
  
  public CardItemViewHolder(BaseBindingStub binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
  
  @Override
  public final int getViewType() {
    LoadingSpinnerItem2 loadingSpinnerItem2 = this.item;
    if (loadingSpinnerItem2 == null) {
      u3_2.J0("item");
      throw null;
    } 
    return loadingSpinnerItem2.cardIndex;
  }
  
  @Override
  public final boolean isSwipeable() {
    LoadingSpinnerItem2 loadingSpinnerItem2 = this.item;
    if (loadingSpinnerItem2 == null) {
      u3_2.J0("item");
      throw null;
    } 
    return loadingSpinnerItem2.isFirstItem;
  }
  
  @Override
  public final boolean isSwiped() {
    LoadingSpinnerItem2 loadingSpinnerItem2 = this.item;
    if (loadingSpinnerItem2 == null) {
      u3_2.J0("item");
      throw null;
    } 
    return loadingSpinnerItem2.isLastItem;
  }
}
