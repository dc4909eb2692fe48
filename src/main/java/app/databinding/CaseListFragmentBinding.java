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
import callback.FleetAssetListener;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import app.database.CaseTextCallback;
import handler.CaseListHandler;
import paging.PagingListAdapter;
import paging.PagingReceiver;
import app.repository.CaseRepository;
import repository.RepositoryFlow;
import sharing.SharingStarts;

/**
 * This is the case list screen binding; it wires the included filter and empty layouts and handles
 * swipe-to-refresh.
 */
public final class CaseListFragmentBinding extends FleetSearchBinding implements FleetAssetListener {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final ImageButton filterButton;
   public HandlerClickListener refreshListener;
   public final ImageView searchIcon;
   public long mDirtyFlags;
   public final CaseTextCallback clickListener;

   static {
      IncludedLayouts includes = new IncludedLayouts(15);
      sIncludes = includes;
      // The includes at container 2 and container 5 place the empty layout and the filter layout
      // at view indices 6 and 7.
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
      androidx.databinding.n_2 included = this.filterBinding;
      if (included != null) {
         // Setting the included binding's parent to this lets its pending changes be run from this
         // binding's d().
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
      // The callback id 1 routes refresh gestures back to onRefreshRequested().
      this.clickListener = new CaseTextCallback(1, this);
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
      HandlerClickListener filterClickListener = null;
      // The mask 80 is bits 16 and 64, the list handler and full rebind. With no handler the
      // filter button gets a null listener.
      if ((dirtyFlags & 80L) != 0L && listHandler != null) {
         // The listener is cached and reused, with only its handler replaced on each pass.
         HandlerClickListener listener = this.refreshListener;
         if (listener == null) {
            listener = new HandlerClickListener(1);
            this.refreshListener = listener;
         }

         listener.handler = listHandler;
         filterClickListener = listener;
      }

      // The mask 98 is bits 2, 32 and 64: the empty-state flow, the view model and full rebind.
      long changed = dirtyFlags & 98L;
      int visibility = 0;
      if (changed != 0L) {
         kotlinx.coroutines.flow.y0_2 iconShownFlow;
         if (viewModel != null) {
            CaseListViewModel model = (CaseListViewModel)viewModel;
            CaseRepository repository = model.repository;
            // A new state flow is built from the repository on every pass that matches the mask,
            // and it starts out as false until the repository emits.
            iconShownFlow = app.device.BindingUtils.stateIn(app.device.BindingUtils.distinctUntilChanged(new RepositoryFlow(repository.source, repository, 0)), BindingAdapters.getViewModelScope(model), SharingStarts.DEFAULT, Boolean.FALSE);
         } else {
            iconShownFlow = null;
         }

         app.device.BindingUtils.registerStateFlow(this, 1, iconShownFlow);
         Boolean iconShownValue;
         if (iconShownFlow != null) {
            iconShownValue = (Boolean)iconShownFlow.getValue();
         } else {
            iconShownValue = null;
         }

         // A null value is treated as false here, which hides the search icon.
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

      // The mask 72 is bits 8 and 64, so the adapter model is passed down to the filter layout.
      if ((72L & dirtyFlags) != 0L) {
         this.filterBinding.setAdapterModel(adapterModel);
      }

      if ((80L & dirtyFlags) != 0L) {
         this.filterBinding.setListViewModel(listHandler);
         this.filterButton.setOnClickListener(filterClickListener);
      }

      // The mask 96 is bits 32 and 64, so the view model is passed down to the filter layout.
      if ((dirtyFlags & 96L) != 0L) {
         this.filterBinding.setViewModel(viewModel);
      }

      if ((dirtyFlags & 64L) != 0L) {
         this.swipeRefreshLayout.setOnRefreshListener(this.clickListener);
      }

      if ((98L & dirtyFlags) != 0L) {
         this.searchIcon.setVisibility(visibility);
      }

      // The included bindings are executed every time, even when this binding had nothing dirty.
      this.emptyBinding.f();
      this.filterBinding.f();
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // This binding has pending work if it or either included binding is dirty.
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
         // Besides marking this binding for a full rebind, this also invalidates both included
         // layouts.
         this.mDirtyFlags = 64L;
      }

      this.emptyBinding.l();
      this.filterBinding.l();
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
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
   public final void onRefreshRequested() {
      CaseListHandler handler = this.listHandler;
      if (handler != null) {
         // The handler is assumed to be a CaseListFragment; the cast throws otherwise.
         CaseListFragment fragment = (CaseListFragment)handler;
         FleetSearchBinding binding = fragment.binding;
         com.ibm.icu.impl.u3_2.F(binding);
         // The spinner is shown before the paging refresh is requested, and that refresh is
         // skipped when there is no adapter or receiver yet.
         binding.swipeRefreshLayout.setRefreshing(true);
         PagingListAdapter adapter = fragment.adapter;
         if (adapter != null) {
            PagingReceiver receiver = adapter.differ.presenter.receiver;
            if (receiver != null) {
               receiver.refresh();
            }
         }
      }

   }

   @Override
   public final void setAdapterModel(MenuItemClickAdapter adapterModel) {
      this.adapterModel = adapterModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.c(13);
      this.q();
   }

   @Override
   public final void t(androidx.lifecycle.o0_2 owner) {
      // Each included binding is given the same lifecycle owner so its observers follow this
      // screen.
      super.t(owner);
      this.emptyBinding.t(owner);
      this.filterBinding.t(owner);
   }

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
