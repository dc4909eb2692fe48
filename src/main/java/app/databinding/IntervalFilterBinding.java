/*
 * Fills one schedule list row from a ScheduleContextItem: three texts sharing one colour resource,
 * an interval list, a logo, a row indicator and an expand button whose label, arrow and visibility
 * follow the item. Bits 1 and 4 drive the view writes in d(), bit 4 alone attaches the click
 * listener, and setItemModel sets bit 2. onClick, implemented for ClickHandler, passes the row's
 * id to the itemModel function.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.fleet.model.ScheduleContextListItem;
import app.fleet.ui.ScheduleContextItem;
import app.callback.ClickHandler;

import java.util.List;

public final class IntervalFilterBinding extends BaseActionButtonBinding implements ClickHandler {
  /**
   * Starts at -1 so the first d() pass sees bits 1 and 4 set.
   */
  public long dirtyFlags = -1;

  public final View indicatorView;

  public final com.google.android.material.datepicker.j0_2 clickHandler;

  public IntervalFilterBinding(final View root, final BindingComponent component) {
    this(root, component, n_2.n(component, root, 9, null, viewIds));
  }

  private IntervalFilterBinding(final View root, final BindingComponent component, final Object[] bindings) {
    super(component, root, (MaterialButton) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0],
        (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    this.actionButton.setTag(null);
    this.primaryText.setTag(null);
    this.indicatorView = (View) bindings[6];
    this.indicatorView.setTag(null);
    this.container.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.iconImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new com.google.android.material.datepicker.j0_2(1, 1, this);
    l();
  }

  @Override
  public final boolean o(int fieldId, int index, Object object) {
    return false;
  }

  /**
   * Bit 2 lies outside masks 4 and 5, so d() changes no view for it; the function is only read
   * when onClick runs.
   */
  @Override
  public final void setItemModel(kotlin.jvm.functions.Function1 itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    c(26);
    super.q();
  }

  @Override
  public final void onClick(View view, int position) {
    kotlin.jvm.functions.Function1 itemModel = this.itemModel;
    ScheduleContextItem detailItem = this.detailItem;
    boolean isModelData = (itemModel != null);
    boolean isDetailData = (detailItem != null);
    if (isModelData && isDetailData) {
      ScheduleContextListItem item = detailItem.scheduleContextListItem;
      if (item != null) {
        kotlin.Unit unit = (kotlin.Unit) itemModel.invoke(item.id);
      }
    }
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScheduleContextItem detailItem = this.detailItem;
    long dirtyFlagsForItem = (dirtyFlags & 5L);
    String title = null;
    Drawable actionButtonIconDrawable = null;
    boolean isOtherLastItem;
    int typeName;
    List intervals;
    int iconImageVisibility;
    int textColorRes;
    int actionButtonStringRes;
    int actionButtonVisibility;
    // Mask 5 is bits 1 and 4, and the view writes below use the same mask, so the defaults in the
    // else branch are never written to any view.
    if (dirtyFlagsForItem != 0) {
      boolean isLastItem;
      ScheduleContextListItem item;
      if (detailItem != null) {
        isLastItem = detailItem.isLastItem;
        item = detailItem.scheduleContextListItem;
      } else {
        item = null;
        isLastItem = false;
      }
      // The indicator gets the negation, so it is set on every row except the last; a null
      // detailItem counts as not last.
      isOtherLastItem = !isLastItem;
      boolean isExpanded;
      boolean isJcbLogoVisible;
      boolean isExpandable;
      if (item != null) {
        title = item.title;
        typeName = item.typeName;
        intervals = item.intervals;
        isExpanded = item.isExpanded;
        isJcbLogoVisible = item.isBrandLogoVisible;
        isExpandable = item.isExpandable;
        textColorRes = item.colorRes;
        actionButtonStringRes = item.expandIntervalsLabel;
      } else {
        intervals = null;
        actionButtonStringRes = 0;
        textColorRes = 0;
        isExpandable = false;
        typeName = 0;
        isExpanded = false;
        isJcbLogoVisible = false;
      }
      if (dirtyFlagsForItem != 0) {
        dirtyFlags |= isExpanded ? 64L : 32L;
      }
      if ((dirtyFlags & 5L) != 0) {
        dirtyFlags |= isJcbLogoVisible ? 256L : 128L;
      }
      if ((dirtyFlags & 5L) != 0) {
        dirtyFlags |= isExpandable ? 16L : 8L;
      }
      // Expanded rows get the up arrow and collapsed rows the down arrow; isBrandLogoVisible and
      // isExpandable likewise switch the logo and button between VISIBLE and GONE.
      actionButtonIconDrawable = d0.g1_2.y(this.actionButton.getContext(), isExpanded ? R.drawable.ic_arrow_black_up : R.drawable.ic_arrow_black_down);
      iconImageVisibility = isJcbLogoVisible ? View.VISIBLE : View.GONE;
      actionButtonVisibility = isExpandable ? View.VISIBLE : View.GONE;
    } else {
      title = null;
      intervals = null;
      actionButtonVisibility = 0;
      actionButtonStringRes = 0;
      isOtherLastItem = false;
      typeName = 0;
      iconImageVisibility = 0;
      textColorRes = 0;
    }
    // The listener instance never changes, so it is attached only on passes carrying bit 4, which
    // l() sets.
    if ((dirtyFlags & 4L) != 0) {
      this.actionButton.setOnClickListener(this.clickHandler);
    }
    if ((dirtyFlags & 5L) != 0) {
      this.actionButton.setText(actionButtonStringRes);
      this.actionButton.setVisibility(actionButtonVisibility);
      this.actionButton.setIcon(actionButtonIconDrawable);
      BindingAdapters.setIntervals(this.primaryText, intervals);
      // One colorRes is applied to all three texts, so a single field recolours the whole row.
      BindingAdapters.setTextColorRes(this.primaryText, textColorRes);
      BindingAdapters.setVisible(this.indicatorView, isOtherLastItem);
      hc.c_2.F(this.secondaryText, title);
      BindingAdapters.setTextColorRes(this.secondaryText, textColorRes);
      this.tertiaryText.setText(typeName);
      BindingAdapters.setTextColorRes(this.tertiaryText, textColorRes);
      this.iconImage.setVisibility(iconImageVisibility);
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      // 0b100 falls inside mask 5, so this pass rewrites every view and reattaches the listener.
      dirtyFlags = 0b100;
    }
    super.q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // These ids map to 7 and 8, past the slots 0 to 6 that the constructor reads, so they get no
    // field.
    viewIds.put(R.id.type_title, 7);
    viewIds.put(R.id.intervals_title, 8);
  }
}
