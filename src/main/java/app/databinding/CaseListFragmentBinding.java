/*
 * Binds the case list screen: a search icon tied to the view model's TextFilter, a filter button,
 * the included filter and empty-state layouts, and pull-to-refresh on the SwipeRefreshLayout.
 * Setters record bits in mDirtyFlags (8 for adapterModel, 16 for listHandler). o() records notices
 * from the empty binding (1), the view model's filterFlow (2) and local field 2 (4). d() applies
 * only the parts whose masks meet the pending bits. l(), j() and t() also reach into the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

import ui.more.menu.MenuItemClickAdapter;
import adapters.BindingAdapters;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import handler.CaseListHandler;
import caseList.CaseListAdapter;
import filter.TextFilter;

public final class CaseListFragmentBinding extends FleetSearchBinding implements OnRefreshListener {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final ImageButton filterButton;
   public final ImageView searchIcon;
   public long mDirtyFlags;
   public final OnRefreshListener clickListener;

   static {
      // There are 15 view slots. The case_list_empty layout is included in container 2 and lands
      // at slot 6, and case_list_filter goes in container 5 and lands at slot 7, matching the
      // CardBinding and PagerBinding casts in the constructor.
      IncludedLayouts includes = new IncludedLayouts(15);
      sIncludes = includes;
      includes.setIncludes(2, new String[]{"case_list_empty"}, new int[]{6}, new int[]{R.layout.case_list_empty});
      sIncludes.setIncludes(5, new String[]{"case_list_filter"}, new int[]{7}, new int[]{R.layout.case_list_filter});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.case_list_header, 8);
      sViewsWithIds.put(R.id.asset_search_search_input_background, 9);
      sViewsWithIds.put(R.id.asset_search_search_input, 10);
      sViewsWithIds.put(R.id.filter_button, 11);
      sViewsWithIds.put(R.id.case_list_header_border, 12);
      sViewsWithIds.put(R.id.case_list_recycler_view, 13);
      sViewsWithIds.put(R.id.progressBar, 14);
   }

   public CaseListFragmentBinding(View root, BindingComponent component) {
       this(root, component, androidx.databinding.n_2.n(component, root, 15, sIncludes, sViewsWithIds));
   }

   private CaseListFragmentBinding(View root, BindingComponent component, Object[] views) {
       super(
         component,
         root,
         (SearchView)views[10],
         (PagerBinding)views[7],
         (DrawerLayout)views[0],
         (RecyclerView)views[13],
         (SwipeRefreshLayout)views[1],
         (CardBinding)views[6],
         (ProgressBar)views[14],
         (ConstraintLayout)views[5]
      );
      this.mDirtyFlags = -1L;
      // The j field of each included binding is pointed at this binding; a null include is
      // skipped.
      androidx.databinding.n_2 included = this.filterBinding;
      if (included != null) {
         included.j = this;
      }

      this.drawerLayout.setTag(null);
      this.swipeRefreshLayout.setTag(null);
      included = this.emptyBinding;
      if (included != null) {
         included.j = this;
      }

      ((ConstraintLayout)views[2]).setTag(null);
      ImageButton button = (ImageButton)views[3];
      this.filterButton = button;
      button.setTag(null);
      ImageView icon = (ImageView)views[4];
      this.searchIcon = icon;
      icon.setTag(null);
      this.filterContainer.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Refresh gestures come back to onRefresh(), which runs onRefreshRequested().
      this.clickListener = this;
      this.l();
   }

   public final boolean onChangeRefreshingState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModelEmptyState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeEmptyBinding(CardBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void d() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MenuItemClickAdapter adapterModel = this.adapterModel;
      CaseListHandler listHandler = this.listHandler;
      CaseListViewModel viewModel = this.viewModel;
      View.OnClickListener filterClickListener = null;
      // The listener is built only when bit 16 or 64 is pending and a handler exists. A null
      // handler leaves filterClickListener null, so the button's listener is cleared below.
      if ((dirtyFlags & 80L) != 0L && listHandler != null) {
         // The filter button opens or closes the handler's filter drawer.
         filterClickListener = listHandler::toggleFilterDrawer;
      }

      // Mask 98 covers bits 2, 32 and 64, so the icon is recomputed when filterFlow changes, on
      // bit 32, and on a full rebind; bit 64 from l() is in every mask below.
      long changed = dirtyFlags & 98L;
      int visibility = 0;
      if (changed != 0L) {
         kotlinx.coroutines.flow.p1_2 searchFlow;
         if (viewModel != null) {
            CaseListViewModel model = (CaseListViewModel)viewModel;
            // The search icon shows while the search box is empty.
            searchFlow = model.filterManager.filterFlow;
         } else {
            searchFlow = null;
         }

         app.device.BindingUtils.registerStateFlow(this, 1, searchFlow);
         Boolean iconShownValue;
         if (searchFlow != null) {
            TextFilter search = (TextFilter)searchFlow.getValue();
            // A null TextFilter, a null value or an empty string shows the icon. For example, a
            // value of "a" gives false and visibility 8 (GONE).
            iconShownValue = search == null || search.value == null || search.value.isEmpty();
         } else {
            iconShownValue = null;
         }

         boolean iconShown = androidx.databinding.n_2.s(iconShownValue);
         if (changed != 0L) {
            if (iconShown) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if (!iconShown) {
            visibility = 8;
         }
      }

      // Mask 72 (8 and 64) hands the new adapterModel to the filter binding, mask 80 (16 and 64)
      // the handler and click listener, and mask 96 (32 and 64) the view model.
      if ((72L & dirtyFlags) != 0L) {
         this.filterBinding.setDetail(adapterModel);
      }

      if ((80L & dirtyFlags) != 0L) {
         this.filterBinding.setSelected(listHandler);
         this.filterButton.setOnClickListener(filterClickListener);
      }

      if ((dirtyFlags & 96L) != 0L) {
         this.filterBinding.setList(viewModel);
      }

      if ((dirtyFlags & 64L) != 0L) {
         this.swipeRefreshLayout.setOnRefreshListener(this.clickListener);
      }

      if ((98L & dirtyFlags) != 0L) {
         this.searchIcon.setVisibility(visibility);
      }

      // These two calls run on every pass, whatever bits were pending.
      this.emptyBinding.f();
      this.filterBinding.f();
   }

   @Override
   public final boolean j() {
      // Checks its own bits first, then the empty binding, then the filter binding, and stops at
      // the first one that reports pending work.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.emptyBinding.j()) {
         return true;
      }

      if (this.filterBinding.j()) {
         return true;
      }

      return false;
   }

   @Override
   public final void l() {
      synchronized (this) {
         // 64 is inside every mask d() uses, so a full rebind touches the search icon, the filter
         // binding, the button and the refresh listener; the included bindings are reset too.
         this.mDirtyFlags = 64L;
      }

      this.emptyBinding.l();
      this.filterBinding.l();
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // Local ids are 0 for the empty binding, 1 for the filterFlow registered in d() and 2 for a
      // PagerBinding; only field id 0 sets a bit.
      switch (localFieldId) {
      case 0:
         return this.onChangeEmptyBinding((CardBinding)object, fieldId);
      case 1:
         kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2)object;
         return this.onChangeViewModelEmptyState(fieldId);
      case 2:
         PagerBinding binding = (PagerBinding)object;
         return this.onChangeRefreshingState(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void onRefresh() {
      onRefreshRequested();
   }

   /**
    * Does nothing without a listHandler; otherwise the handler must be a CaseListFragment. The
    * refresh indicator is switched on before the adapter's refresh(), and nothing here turns it
    * off when getCaseAdapter() returns null.
    */
   public final void onRefreshRequested() {
      CaseListHandler handler = this.listHandler;
      if (handler != null) {
         CaseListFragment fragment = (CaseListFragment)handler;
         FleetSearchBinding binding = fragment.binding;
         com.ibm.icu.impl.u3_2.F(binding);
         binding.swipeRefreshLayout.setRefreshing(true);
         CaseListAdapter adapter = fragment.getCaseAdapter();
         if (adapter != null) {
            adapter.refresh();
         }
      }

   }

   @Override
   public final void setAdapterModel(MenuItemClickAdapter adapterModel) {
      // Bit 8 makes the next d() pass the model to the filter binding's setDetail.
      this.adapterModel = adapterModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.c(13);
      this.q();
   }

   @Override
   public final void t(androidx.lifecycle.o0_2 owner) {
      // The lifecycle owner goes to this binding and to both included bindings.
      super.t(owner);
      this.emptyBinding.t(owner);
      this.filterBinding.t(owner);
   }

   /**
    * Stores the CaseListHandler used by the filter button and by refresh; bit 16 makes d() pass it
    * to the filter binding and rebuild the button's listener.
    */
   @Override
   public final void setListViewModel(CaseListHandler listHandler) {
      this.listHandler = listHandler;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.c(15);
      this.q();
   }
}
