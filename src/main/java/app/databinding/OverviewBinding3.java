/*
 * Binds the overview screen: a drawer layout holding a map view, two compose views and two
 * included bar layouts that have their own bindings. A fragment and a view model arrive through
 * setters and are passed on to the included bindings in d(). Full rebinds, pending-change checks
 * and lifecycle owners are forwarded to the included bindings as well.
 */
package app.databinding;

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;


import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.mapbox.maps.MapView;

public final class OverviewBinding3 extends OverviewFragmentBinding {
  /**
   * Declares two included layouts inside the view at index 1, bound at indices 2 and 3 of the
   * looked-up views.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 and 0x2 mark changes from slots 0 and 1, 0x4 a new fragment, 0x8 a new view model and
   * 0x10 a full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(1
        , new String[] {"fragment_overview_top_bar", "fragment_overview_bottom_bar"}
                    , new int[] {2, 3}
                    , new int[] {R.layout.fragment_overview_top_bar, R.layout.fragment_overview_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.mapView, 4);
    sViewsWithIds.put(R.id.location_button, 5);
    sViewsWithIds.put(R.id.right_drawer, 6);
  }

  public OverviewBinding3(View root, component.BindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // the views are looked up once and handed on here
  private OverviewBinding3(View root, component.BindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (app.databinding.AbstractOverviewBinding) bindings[3]
        , (ComposeView) bindings[5]
        , (MapView) bindings[4]
        , (DrawerLayout) bindings[0]
        , (ComposeView) bindings[6]
        , (app.databinding.OverviewBinding2) bindings[2]
        );
    androidx.databinding.n_2 bottomBar = this.panel;
    if (bottomBar != null) {
        // Each included binding's field j is set to this binding, and a null include is skipped.
        bottomBar.j = this;
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.drawerLayout.setTag(null);
    androidx.databinding.n_2 topBar = this.bottomSheet;
    if (topBar != null) {
        topBar.j = this;
    }
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // A full rebind here also requests one in both included bindings, so they are rebound along
    // with this one.
    bottomSheet.l();
    panel.l();
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending work here, even when this
    // binding's own flags are clear.
    if (bottomSheet.j()) {
        return true;
    }
    if (panel.j()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onFieldBottomBar(fieldId);
    }
    return false;
  }

  public final boolean onFieldBottomBar(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    OverviewFragment fragment = this.mFragment;
    OverviewViewModel viewModel = this.mViewModel;
    // 0x14 is the fragment bit together with the full-rebind bit: after setFragment, 0x4 & 0x14 is
    // 0x4 and both includes get the fragment; after setViewModel alone, 0x8 & 0x14 is 0, so only
    // the panel gets the view model.
    long fragmentDirty = dirtyFlags & 0x14L;

    if ((dirtyFlags & 0x18L) != 0L) {
        this.panel.setViewModel(viewModel);
    }
    if (fragmentDirty != 0L) {
        this.panel.setFragment(fragment);
        this.bottomSheet.setFragment(fragment);
    }
    // These two calls run on every pass, whatever bits were set.
    this.bottomSheet.f();
    this.panel.f();
  }

  @Override
  public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
    super.t(lifecycleOwner);
    this.bottomSheet.t(lifecycleOwner);
    this.panel.t(lifecycleOwner);
  }

  @Override
  public final void setFragment(OverviewFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    c(15);
    q();
  }

  @Override
  public final void setViewModel(OverviewViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    c(35);
    q();
  }
}
