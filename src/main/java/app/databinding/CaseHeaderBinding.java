/*
 * Binds a header layout with a title and a close button so that the button's clicks go to a
 * CloseCaseClickListener carrying the current item. setItem stores the item, sets dirty bit 1 and
 * asks for a pass. d() then snapshots and clears the flags, reuses or creates the listener, points
 * it at the item and attaches it. l() sets bit 2 for a full rebind, and o() ignores every field
 * change, so updates arrive only through setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.ui.listeners.ClickListenerTarget;
import component.BindingComponent;

import com.jaldevik.jcblivelink.R;

public final class CaseHeaderBinding extends ConstrainedItemBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  public final ImageButton closeButton;

  public long dirtyFlags;

  public CloseCaseClickListener clickHandler;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.close_case_header_title, 2);
  }

  public CaseHeaderBinding(View view, BindingComponent bindingComponent) {
    this(view, bindingComponent, n_2.n(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
  }

  // The layout's views are mapped before the base constructor runs.
  private CaseHeaderBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view, (ConstraintLayout) views[0]);
    // -1 marks every bit, but l() below replaces it with 2 alone, so the first d() still runs each
    // branch keyed on mask 3.
    this.dirtyFlags = -1L;
    TextView textView = (TextView) views[2];
    this.rootLayout.setTag(null);
    ImageButton imageButton = (ImageButton) views[1];
    this.closeButton = imageButton;
    imageButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void d() {
    long flags;
    // Reading and clearing under the lock means a bit that setItem sets on another thread is never
    // lost: it either lands in this snapshot or stays for the next pass.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ClickListenerTarget clickListenerTarget = this.item;
    CloseCaseClickListener closeCaseClickListener = null;
    // Mask 3 covers item bit 1 and full-rebind bit 2. With a null item the listener stays null, so
    // setOnClickListener below removes any earlier listener.
    if ((flags & 3) != 0 && clickListenerTarget != null) {
      closeCaseClickListener = this.clickHandler;
      // The listener is built once and reused; each rebind only points its viewModel at the
      // current item.
      if (closeCaseClickListener == null) {
        closeCaseClickListener = new CloseCaseClickListener(3);
        this.clickHandler = closeCaseClickListener;
      }
      closeCaseClickListener.viewModel = clickListenerTarget;
    }
    if ((flags & 3) != 0) {
      this.closeButton.setOnClickListener(closeCaseClickListener);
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

  @Override
  public final void setItem(ClickListenerTarget clickListenerTarget) {
    this.item = clickListenerTarget;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    c(15);
    q();
  }
}
