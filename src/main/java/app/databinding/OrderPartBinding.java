/*
 * Shows an OrderPart's description in a single TextView. d() snapshots and clears the dirty flags
 * and writes the text when bit 1 or the full-rebind bit 2 is set. l() sets bit 2 and requests a
 * pass, and o() ignores field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.OrderPart;

public final class OrderPartBinding extends OrderPartBindingBase {

  public long dirtyFlags;

  public OrderPartBinding(View view, BindingComponent bindingComponent) {
    // No id map is passed, so the constructor reads only the root at index 0 and the description
    // view at index 1.
    this(view, bindingComponent, n_2.n(bindingComponent, view, 2, null, null));
  }

  // The layout's views are mapped before the base constructor runs.
  private OrderPartBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view, (TextView) views[1]);
    this.dirtyFlags = -1L;
    this.descriptionView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void d() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OrderPart orderPart = this.part;
    // A null part gives null text, and because the text is written whenever mask 3 matches, that
    // null clears whatever the view showed before.
    String description = ((flags & 3) == 0 || orderPart == null) ? null : orderPart.getDescription();
    if ((flags & 3) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object obj) {
    return false;
  }
}
