package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import androidx.lifecycle.ViewModelKt;
import app.repository.MaintenanceRepositoryImpl;
import paging.AssetPager;
import app.repository.UserRepositoryImpl;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;

import app.uistate.LoadingSortState;
import app.jobs.MaintenanceHistoryPagingKt;

import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

/**
 * Maintenance history with loading, refreshing and sort state, each exposed read-only.
 */
public final class MaintenanceHistoryViewModel extends ViewModelBase {
   public final MaintenanceRepositoryImpl maintenanceRepo;
   public final String tag;
   public final p1_2 loadingFlow;
   public final y0_2 loading;
   public final p1_2 refreshingFlow;
   public final y0_2 refreshing;
   public final StateFlow historyFlow;
   public final p1_2 sortState;
   public final y0_2 sort;
   public AssetPager pager;
   public z1_2 loadJob;
   public String filterText;
   /** The asset whose history is shown; set by init. */
   public String assetId;
   /** Whether the report dialog is open. */
   public final p1_2 reportDialogVisible = c_2.b(Boolean.FALSE);

   public MaintenanceHistoryViewModel(MaintenanceRepositoryImpl maintenanceRepo, UserRepositoryImpl userRepo, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("userRepo", userRepo);
      this.maintenanceRepo = maintenanceRepo;
      this.tag = "MaintenanceHistoryViewModel";
      this.loadingFlow = c_2.b(Boolean.FALSE);
      this.loading = new y0_2(this.loadingFlow);
      this.refreshingFlow = c_2.b(Boolean.FALSE);
      this.refreshing = new y0_2(this.refreshingFlow);
      UserRepositoryImpl repository = userRepo;
      // The current user, shared in the view model's scope; it is null until the first user value
      // arrives.
      this.historyFlow = FlowKt.stateIn(repository.getCurrentUserFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
      // The list starts as loading.
      this.sortState = c_2.b(LoadingSortState.INSTANCE);
      this.sort = new y0_2(this.sortState);
   }

   /**
    * Starts loading the history of the given asset; a second call for the same asset keeps what was loaded.
    */
   public final void init(String assetId) {
      if (this.pager != null && assetId.equals(this.assetId)) {
         return;
      }
      this.assetId = assetId;
      MaintenanceHistoryPagingKt.startMaintenanceHistory(this, assetId);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
