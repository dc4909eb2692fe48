/*
 * Shows one selectable filter row (an icon, its content description and a title), all taken from
 * the AssetSelection in the parent's item field. d() snapshots and clears the dirty bits and
 * rebinds when bit 1 or 2 is set. l() sets bit 2, and o() rejects every change notice, so nothing
 * here is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.model.AssetSelection;

public final class FilterItemBinding2 extends BaseConstraintItemBinding {
  public long dirtyFlags = -1;

  public FilterItemBinding2(final View root, final BindingComponent component) {
    this(root, component, n_2.n(component, root, 4, null, viewIds));
  }

  private FilterItemBinding2(final View root, final BindingComponent component, final Object[] bindings) {
    super(component, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    rootLayout.setTag(null);
    iconImage.setTag(null);
    titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final boolean o(int fieldId, int index, Object object) {
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int contentDescription = 0;
    TextSource title = null;
    int icon = 0;
    boolean isSelected = false;
    AssetSelection item = super.item;
    long dirtyFlagsForItem = (dirtyFlags & 3L);
    if (dirtyFlagsForItem != 0) {
      if (item != null) {
        title = item.textValue;
        isSelected = item.isEnabled;
      }
      // isEnabled picks both resources together, so icon and description always agree. With item
      // null, isSelected stays false, giving the unselected icon, the disabled description and a
      // null title; isEnabled true picks ic_filter_radio_button_selected and
      // content_description_enabled.
      contentDescription = isSelected ? R.string.content_description_enabled : R.string.content_description_disabled;
      icon = isSelected ? R.drawable.ic_filter_radio_button_selected : R.drawable.ic_filter_radio_button_unselected;
    }
    if (dirtyFlagsForItem != 0) {
      BindingAdapters.setImageRes(iconImage, icon);
      BindingAdapters.setContentDescriptionRes(iconImage, contentDescription);
      BindingAdapters.setTextSource(titleText, title);
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      // 0b10 masked with 3 gives 2, so the pass requested here rebinds all three views.
      dirtyFlags = 0b10;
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
    viewIds.put(R.id.filter_item_divider, 3);
  }
}
