/*
 * Drives the header of the geofence event filter drawer from a GeofenceEventListViewModel.
 * setViewModel and two registered flows set dirty bits. d() snapshots and clears those bits, picks
 * the filter icon and the clear button's visibility from the drawer state's current page, and sets
 * the title from a flow built on the view model's stateFlow. onClick branches on a sourceId to
 * launch work in the view model's scope, move the drawer state back, or reset the applied filters.
 * l() forces a full rebind with bit 16.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import app.jobs.ContextFlow;
import app.jobs.FilterDrawerState;
import app.jobs.GeofenceEventCollector2;
import app.jobs.GeofenceEventPublisher;
import app.jobs.AppliedEventFilters;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

public final class GeofenceFilterBinding extends GeofenceFilterBindingBase implements ClickHandler {

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Bits: 1 displayed state, 2 title, 8 view model, 16 full rebind.
  public long dirtyFlags;

  /**
   * Kept between passes so that a title-only change reuses the flow; it is replaced when the view
   * model changes or on a full rebind.
   */
  private kotlinx.coroutines.flow.StateFlow cachedTitleFlow;

  public final j0_2 onClickListener;

  public final j0_2 onPagerListener;

  public final j0_2 onFilterListener;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.geofence_events_filter_title_divider, 5);
    sparseIntArray.put(R.id.geofence_events_filter_pager, 6);
    sparseIntArray.put(R.id.geofence_events_filter_cases_divider, 7);
  }

  public GeofenceFilterBinding(View view, BindingComponent bindingComponent) {
    this(view, bindingComponent, n_2.n(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
  }

  // The layout's views are mapped before the base constructor runs.
  private GeofenceFilterBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view,
        (ImageButton) views[1],
        (ViewPager2) views[6],
        (TextView) views[3],
        (TextView) views[2],
        (Button) views[4]);
    // -1 is replaced at once by l(), which leaves only bit 16, so the first d() runs every branch.
    this.dirtyFlags = -1L;
    View view2 = (View) views[7];
    View view3 = (View) views[5];
    this.filterButton.setTag(null);
    this.clearButton.setTag(null);
    this.titleView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.pagerButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The three listeners are built with 2, 3 and 1, the sourceId values that onClick branches on,
    // and d() attaches them to the clear, pager and filter buttons.
    this.onClickListener = new j0_2(2, 1, this);
    this.onPagerListener = new j0_2(3, 1, this);
    this.onFilterListener = new j0_2(1, 1, this);
    l();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    GeofenceEventListViewModel filterTimeHost;
    // Source 1: on page 0 it launches the GeofenceEventPublisher in the view model's scope; on any
    // other page it moves the state back instead.
    if (sourceId == 1) {
      GeofenceEventListViewModel filterTimeHost2 = this.viewModel;
      if (filterTimeHost2 != null) {
        GeofenceEventListViewModel geofenceEventListViewModel = (GeofenceEventListViewModel) filterTimeHost2;
        p1_2 state = geofenceEventListViewModel.stateFlow;
        if (((FilterDrawerState) state.getValue()).currentPage == 0) {
          GeofenceEventPublisher publisher = new GeofenceEventPublisher(geofenceEventListViewModel);
          d_2.a0(BindingAdapters.viewModelScope(geofenceEventListViewModel), null, null, (scope, continuation) -> publisher.invoke(continuation), 3);
          return;
        }
        Object value;
        // The loop re-reads the state on each try and stops only when state.k returns true for the
        // value it read and that value's copy built with 0 and false.
        do {
          value = state.getValue();
        } while (!state.k(value, FilterDrawerState.copy((FilterDrawerState) value, 0, false, 2)));
        return;
      }
      return;
    }
    if (sourceId == 2) {
      GeofenceEventListViewModel filterTimeHost3 = this.viewModel;
      if (filterTimeHost3 != null) {
        GeofenceEventListViewModel geofenceEventListViewModel2 = (GeofenceEventListViewModel) filterTimeHost3;
        // Clearing puts the default filters back; the list reloads with them.
        geofenceEventListViewModel2.filterState.l(new AppliedEventFilters());
        return;
      }
      return;
    }
    // Source 3 launches a GeofenceEventCollector2 in the view model's scope; with no view model,
    // every source does nothing.
    if (sourceId == 3 && (filterTimeHost = this.viewModel) != null) {
      GeofenceEventListViewModel geofenceEventListViewModel3 = (GeofenceEventListViewModel) filterTimeHost;
      d_2.a0(BindingAdapters.viewModelScope(geofenceEventListViewModel3), null, null, new GeofenceEventCollector2(geofenceEventListViewModel3), 3);
    }
  }

  @Override
  public final void d() {
    long flags;
    int clearVisibility = 0;
    Drawable filterIcon;
    String title;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GeofenceEventListViewModel filterTimeHost = this.viewModel;
    // Mask 27 is 16+8+2+1, covering full rebind, view model, title and drawer state; every later
    // mask is a subset of it, so with none of these bits set no view is touched.
    if ((27 & flags) != 0) {
      // Mask 25 (16+8+1) recomputes the drawer-state values on a full rebind, a new view model or
      // a drawer-state change.
      if ((flags & 25) != 0) {
        p1_2 displayedState = filterTimeHost != null ? ((GeofenceEventListViewModel) filterTimeHost).drawerState : null;
        // Registered as local field 0, the id that o() maps to dirty bit 1.
        BindingUtils.registerFlow(this, 0, displayedState);
        FilterDrawerState drawerState = displayedState != null ? (FilterDrawerState) displayedState.getValue() : null;
        // A missing view model or drawer state counts as page 0.
        boolean onFirstPage = (drawerState != null ? drawerState.currentPage : 0) == 0;
        if ((flags & 25) != 0) {
          flags |= onFirstPage ? 64L : 32L;
          flags |= onFirstPage ? 256L : 128L;
        }
        // Page 0 shows ic_cross with the clear button visible (0); any other page shows
        // ic_arrow_black_left and sets the button to invisible (4), which keeps its space.
        // Example: currentPage 2 gives onFirstPage false and clearVisibility 4.
        filterIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filterButton.getContext(), onFirstPage ? R.drawable.ic_cross : R.drawable.ic_arrow_black_left);
        if (!onFirstPage) {
          clearVisibility = 4;
        }
      } else {
        filterIcon = null;
      }
      // Mask 26 (16+8+2) re-reads the title on a full rebind, a new view model or a title
      // emission.
      if ((flags & 26) != 0) {
        kotlinx.coroutines.flow.StateFlow titleFlow;
        // Example: with flags 2 and a cached flow, 2 & 24 is 0, so the cached flow is reused;
        // flags 8 or 16 make the test non-zero, so a new flow is built.
        if (filterTimeHost != null && (flags & 24) == 0 && this.cachedTitleFlow != null) {
          titleFlow = this.cachedTitleFlow;
        } else if (filterTimeHost != null) {
          Context context = this.e.getContext();
          GeofenceEventListViewModel geofenceEventListViewModel = (GeofenceEventListViewModel) filterTimeHost;
          u3_2.I("context", context);
          // A new title flow is built on a view model change or full rebind, bound to the view
          // model's scope.
          ContextFlow contextFlow = new ContextFlow(geofenceEventListViewModel.stateFlow, context, 1);
          kotlinx.coroutines.CoroutineScope scope = BindingAdapters.viewModelScope(geofenceEventListViewModel);
          h1_2 started = new kotlinx.coroutines.flow.h1_2(1);
          String string = context.getString(R.string.geofence_filters);
          u3_2.H("context.getString(R.string.geofence_filters)", string);
          titleFlow = BindingUtils.stateIn(contextFlow, scope, started, string);
        } else {
          titleFlow = null;
        }
        this.cachedTitleFlow = titleFlow;
        // Registered as local field 1, which o() routes through onFilterChanged to bit 2; with no
        // view model a null flow is passed and the title becomes null.
        BindingUtils.registerFlow(this, 1, titleFlow);
        title = titleFlow != null ? (String) titleFlow.getValue() : null;
      } else {
        title = null;
      }
    } else {
      title = null;
      filterIcon = null;
    }
    if ((25 & flags) != 0) {
      this.filterButton.setImageDrawable(filterIcon);
      this.clearButton.setVisibility(clearVisibility);
    }
    // The listeners never change after construction, so they are attached only on a full rebind.
    if ((16 & flags) != 0) {
      this.filterButton.setOnClickListener(this.onFilterListener);
      this.clearButton.setOnClickListener(this.onClickListener);
      this.pagerButton.setOnClickListener(this.onPagerListener);
    }
    if ((26 & flags) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
      this.dirtyFlags = 16L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object obj) {
    // Local field 0 is the drawer state flow; only fieldId 0 sets bit 1 and returns true, and any
    // other id is ignored.
    if (localFieldId == 0) {
      if (fieldId != 0) {
        return false;
      }
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    if (localFieldId != 1) {
      return false;
    }
    return onFilterChanged(fieldId);
  }

  @Override
  public final void setViewModel(GeofenceEventListViewModel filterTimeHost) {
    // Bit 8 makes the next d() re-read the drawer state and build a new title flow.
    this.viewModel = filterTimeHost;
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    c(35);
    q();
  }

  /**
   * Only fieldId 0 counts; it sets bit 2 so the next d() re-reads the title.
   */
  public final boolean onFilterChanged(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }
}
