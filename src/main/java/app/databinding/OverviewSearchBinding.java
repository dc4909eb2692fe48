/*
 * Binds the overview search control to an OverviewFragment. The overlay gets a cached
 * OverviewClickListener pointing at the current fragment, and the background gets mCallback2,
 * built with this binding. onClick builds a fresh search listener on each call. setFragment marks
 * bit 0x1 and l marks bit 0x2; d attaches the listeners under those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import component.BindingComponent;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

public final class OverviewSearchBinding extends OverviewBinding2 implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 3, the button icon, is mapped by id and not passed on.
    sViewsWithIds.put(R.id.overview_search_button_icon, 3);
  }

  // listeners
  public OverviewClickListener mCallback;

  // State Fields
  public long mDirtyFlags = -1L;

  public final com.google.android.material.datepicker.j0_2 mCallback2;

  public OverviewSearchBinding(View root, BindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OverviewSearchBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    background.setTag(null);
    overlay.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new com.google.android.material.datepicker.j0_2(1, 1, this);
    l();
  }

  // Opens the asset search.
  @Override
  public final void onClick(View callbackArg, int sourceId) {
    // With no fragment set, the click is dropped.
    OverviewFragment Fragment = this.mFragment;
    if (Fragment != null) {
      // Like the indicator, the search button opens the asset search.
      OverviewClickListener search = new OverviewClickListener(2);
      search.fragment = Fragment;
      search.onClick(callbackArg);
    }
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OverviewFragment Fragment = this.mFragment;
    // 3 covers setFragment (0x1) and the initial pass from l (0x2).
    long fragmentDirty = 3L & dirtyFlags;
    OverviewClickListener fRunSearch;
    // The listener in mCallback is reused across fragments, and only its fragment field is
    // updated. When the fragment is null, fRunSearch is null and the overlay's listener is set to
    // null.
    if (fragmentDirty != 0L && Fragment != null) {
      fRunSearch = mCallback;
      if (fRunSearch == null) {
        fRunSearch = new OverviewClickListener(2);
        mCallback = fRunSearch;
      }
      fRunSearch.fragment = Fragment;
    } else {
      fRunSearch = null;
    }
    // Only the initial 0x2 pass attaches mCallback2, so setFragment alone never resets the
    // background listener.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.background.setOnClickListener(mCallback2);
    }
    if (fragmentDirty != 0L) {
      this.overlay.setOnClickListener(fRunSearch);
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
      // Replaces the -1 initializer; 0x2 matches both masks in d.
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final void setFragment(OverviewFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x1 falls inside d's 3 mask, which re-points the overlay listener at the new fragment.
      mDirtyFlags |= 0x1L;
    }
    c(15);
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
