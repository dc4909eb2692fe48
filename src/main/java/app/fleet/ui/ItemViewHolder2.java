/*
 * A view holder with its view type fixed at 1. Its swipe queries read the LoaderItem in item:
 * isSwipeable returns isFirstItem and isSwiped returns isLastItem.
 */
package app.fleet.ui;

import android.view.View;
import com.ibm.icu.impl.u3_2;
import app.ui.cases.BaseViewHolder;

public final class ItemViewHolder2
  extends BaseViewHolder
  implements SwipeableItem
{
  public final int viewType;
  /**
   * Must be assigned before either swipe query. If it is null, both pass the name to u3_2.J0 and
   * then throw.
   */
  public LoaderItem item;
  
  public ItemViewHolder2(View paramView)
  {
    super(paramView);
    viewType = 1;
  }
  
  @Override
  public final boolean isSwipeable()
  {
    LoaderItem localLoaderItem = item;
    if (localLoaderItem != null) {
      return localLoaderItem.isFirstItem;
    }
    u3_2.J0("item");
    throw null;
  }
  
  @Override
  public final boolean isSwiped()
  {
    LoaderItem localLoaderItem = item;
    if (localLoaderItem != null) {
      return localLoaderItem.isLastItem;
    }
    u3_2.J0("item");
    throw null;
  }
  
  @Override
  public final int getViewType()
  {
    return viewType;
  }
}
