/*
 * Binds one text value from TextBinding into a popup's TextView. Nothing is observed: d writes the
 * text whenever bit 0x1, or the initial bit 0x2 from l, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class PopupBinding extends TextBinding {
  /**
   * Slots 2 and 3, the center and the arrow, are mapped by id and not handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.center, 2);
    sViewsWithIds.put(R.id.asset_id_popup_arrow, 3);
  }

  // State Fields
  public long mDirtyFlags = -1L;

  public PopupBinding(View root, BindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PopupBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.textView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String text = this.text;
    // Mask 0x3. Because l sets 0x2, the first pass writes the text even if it is still null.
    if ((dirtyFlags & 0x3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
