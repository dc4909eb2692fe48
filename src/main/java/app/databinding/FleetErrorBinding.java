/*
 * Binds a fleet error layout that has no variables. The constructor casts the mapped views, clears
 * the root's tag and requests a first pass. d() only clears the dirty flags, j() reports whether
 * any are set, and o() ignores every field change, so nothing is ever pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import component.BindingComponent;

import com.jaldevik.jcblivelink.R;

public final class FleetErrorBinding extends FleetErrorBindingBase {

  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    // The icon is placed at index 1, and the constructor reads the root ConstraintLayout from
    // index 0 of the same array.
    sparseIntArray.put(R.id.fleet_error_icon, 1);
  }

  public FleetErrorBinding(View view, BindingComponent bindingComponent) {
    this(view, bindingComponent, n_2.n(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
  }

  // The layout's views are mapped before the base constructor runs.
  private FleetErrorBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view);
    this.dirtyFlags = -1L;
    ImageView imageView = (ImageView) views[1];
    ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
    constraintLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void d() {
    synchronized (this) {
      this.dirtyFlags = 0L;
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
      // Bit 1 is the only flag this binding uses; it stands for a full rebind.
      this.dirtyFlags = 1L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object obj) {
    return false;
  }
}
