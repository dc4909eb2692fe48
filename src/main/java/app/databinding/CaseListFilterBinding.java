/*
 * Fills a CaseListFilterRecyclerView with one of two lists from CaseListViewModel, casesFlow or
 * assetsFlow, picked by the value of pageIndex, and passes it to BindingAdapters.bindItems
 * together with the adapterModel handler. Change notices arrive in o() and set bits in
 * mDirtyFlags: 1 for casesFlow (local field 0), 2 for pageIndex (1) and 4 for assetsFlow (2).
 * setAdapterModel adds 8 and l() sets 32. d() reads the page first, then reads only the flow for
 * that page before binding.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.view.CaseListFilterRecyclerView;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

import java.util.List;

import ui.more.menu.MenuItemClickAdapter;
import adapters.BindingAdapters;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

public final class CaseListFilterBinding extends CaseFilterBinding2 {
   /**
    * Bits below 64 fall under the mask 63 in d(); 64 and 128 are only set on d()'s local copy, to
    * pick which flow to read.
    */
   public long mDirtyFlags;

   public CaseListFilterBinding(View root, BindingComponent component) {
       this(root, component, androidx.databinding.n_2.n(component, root, 1, null, null));
   }

   private CaseListFilterBinding(View root, BindingComponent component, Object[] views) {
       super(component, root, (CaseListFilterRecyclerView)views[0]);
      this.mDirtyFlags = -1L;
      this.filterList.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.l();
   }

   public final boolean onChangeFlowState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelCasesFlow(kotlinx.coroutines.flow.n1_2 flow, int fieldId) {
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

      MenuItemClickAdapter handler = this.adapterModel;
      CaseListViewModel viewModel = this.viewModel;
      long changed = dirtyFlags & 63L;
      boolean showCaseFilters;
      // With no pending bit below 64 nothing is read or bound, and showCaseFilters stays false.
      if (changed != 0L) {
         androidx.lifecycle.v0_2 filterType;
         if (viewModel != null) {
            // The pager page tells which list shows: page 1 is the status filter.
            filterType = ((CaseListViewModel)viewModel).pageIndex;
         } else {
            filterType = null;
         }

         this.u(1, filterType);
         Integer filterTypeValue;
         if (filterType != null) {
            filterTypeValue = (Integer)filterType.d();
         } else {
            filterTypeValue = null;
         }

         // The list switch hinges on this equality: a page value giving 1 selects the cases list,
         // and any other result selects the assets list.
         showCaseFilters = androidx.databinding.n_2.r(filterTypeValue) == 1;

         if (changed != 0L) {
            if (showCaseFilters) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
      } else {
         showCaseFilters = false;
      }

      List caseFilters = null;
      // Only the flow for the chosen page is passed to registerStateFlow and read in a pass:
      // casesFlow with id 0 here and assetsFlow with id 2 below. The list that was not chosen
      // stays null.
      if ((dirtyFlags & 128L) != 0L) {
         kotlinx.coroutines.flow.y0_2 caseFiltersFlow;
         if (viewModel != null) {
            caseFiltersFlow = ((CaseListViewModel)viewModel).casesFlow;
         } else {
            caseFiltersFlow = null;
         }

         app.device.BindingUtils.registerStateFlow(this, 0, caseFiltersFlow);
         if (caseFiltersFlow != null) {
            caseFilters = (List)caseFiltersFlow.getValue();
         }
      }

      List assetFilters = null;
      if ((dirtyFlags & 64L) != 0L) {
         kotlinx.coroutines.flow.y0_2 assetFiltersFlow;
         if (viewModel != null) {
            assetFiltersFlow = ((CaseListViewModel)viewModel).assetsFlow;
         } else {
            assetFiltersFlow = null;
         }

         app.device.BindingUtils.registerStateFlow(this, 2, assetFiltersFlow);
         if (assetFiltersFlow != null) {
            assetFilters = (List)assetFiltersFlow.getValue();
         }
      }

      // items is null when the chosen flow or the view model is null, and bindItems then receives
      // null.
      List items = null;
      changed = dirtyFlags & 63L;
      if (changed != 0L) {
         if (showCaseFilters) {
            items = caseFilters;
         } else {
            items = assetFilters;
         }
      }

      if (changed != 0L) {
         CaseListFilterRecyclerView filterList = this.filterList;
         com.ibm.icu.impl.u3_2.I("<this>", filterList);
         com.ibm.icu.impl.u3_2.I("handler", handler);
         BindingAdapters.bindItems(filterList, items, handler, null);
      }

   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         // 32 lies within mask 63, so the next d() re-reads the page and rebinds the list.
         this.mDirtyFlags = 32L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // Local ids match d(): 0 is casesFlow, 1 is pageIndex and 2 is assetsFlow; for each, only
      // field id 0 sets a bit.
      switch (localFieldId) {
      case 0:
         return this.onChangeViewModelCasesFlow((kotlinx.coroutines.flow.n1_2)object, fieldId);
      case 1:
         androidx.lifecycle.v0_2 liveData = (androidx.lifecycle.v0_2)object;
         return this.onChangeLiveData(fieldId);
      case 2:
         kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2)object;
         return this.onChangeFlowState(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void setAdapterModel(MenuItemClickAdapter adapterModel) {
      // Bit 8 makes the next pass call bindItems with the new handler, even when the page and the
      // lists are unchanged.
      this.adapterModel = adapterModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.c(13);
      this.q();
   }
}
