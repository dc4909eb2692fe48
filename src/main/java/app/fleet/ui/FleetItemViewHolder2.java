/*
 * View holder that binds a MessageItem into its FilterValueBinding. It answers the SwipeableItem
 * queries from that item: the view type comes from cardIndex, swipeable from isFirstItem, and
 * swiped from isLastItem.
 */
package app.fleet.ui;

import app.databinding.BaseViewModelBinding;
import app.databinding.FilterValueBinding;
import com.ibm.icu.impl.u3_2;

public final class FleetItemViewHolder2 extends r4.j2_2 implements SwipeableItem {
  public final BaseViewModelBinding binding;
  
  public MessageItem item;
  
  public FleetItemViewHolder2(BaseViewModelBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
  
  /**
   * Must run before any SwipeableItem query, since those fail while item is null. The stored
   * binding has to be a FilterValueBinding, or the cast below throws.
   */
  public final void bind(MessageItem item) {
    u3_2.I("item", item);
    this.item = item;
    FilterValueBinding filterValueBinding = (FilterValueBinding)this.binding;
    filterValueBinding.viewModel = item;
    // The dirty bit is OR-ed in under the binding's lock because the read-modify-write could
    // otherwise race with other updates to dirtyFlags.
    synchronized (filterValueBinding) {
      filterValueBinding.dirtyFlags |= 0x1L;
    } 
    filterValueBinding.notifyPropertyChanged(23);
    filterValueBinding.q();
    this.binding.executePendingBindings();
  }
  
  @Override
  public final int getViewType() {
    MessageItem messageItem = this.item;
    if (messageItem == null) {
      u3_2.J0("item");
      throw null;
    } 
    return messageItem.cardIndex;
  }
  
  @Override
  public final boolean isSwipeable() {
    MessageItem messageItem = this.item;
    if (messageItem == null) {
      u3_2.J0("item");
      throw null;
    } 
    return messageItem.isFirstItem;
  }
  
  @Override
  public final boolean isSwiped() {
    MessageItem messageItem = this.item;
    if (messageItem == null) {
      u3_2.J0("item");
      throw null;
    } 
    return messageItem.isLastItem;
  }
}
