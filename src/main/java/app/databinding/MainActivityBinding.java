/*
 * Holds the main activity layout's views in a binding with no variables. The private constructor
 * casts the mapped views, hands the bottom navigation and toolbar to the base class and clears the
 * root's tag. d() only clears the dirty flags and o() ignores every field change, so the binding
 * never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;

import component.BindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldevik.jcblivelink.R;

public final class MainActivityBinding extends ActivityBindingBase {

  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    // Indices 1 to 4 match the casts in the private constructor, and the root CoordinatorLayout is
    // read from index 0.
    sparseIntArray.put(R.id.main_activity, 1);
    sparseIntArray.put(R.id.toolbar, 2);
    sparseIntArray.put(R.id.nav_host_fragment, 3);
    sparseIntArray.put(R.id.bottom_navigation, 4);
  }

  public MainActivityBinding(View view, BindingComponent bindingComponent) {
    this(view, bindingComponent, n_2.n(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
  }

  // The layout's views are mapped before the base constructor runs.
  private MainActivityBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view,
        (BottomNavigationView) views[4],
        (MaterialToolbar) views[2]);
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
    FragmentContainerView fragmentContainerView = (FragmentContainerView) views[3];
    ((CoordinatorLayout) views[0]).setTag(null);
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
      // Bit 1 is the only flag used; it marks a full rebind, and d() simply clears it.
      this.dirtyFlags = 1L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object obj) {
    return false;
  }
}
