package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import app.device.BindingUtils;
import domain.MaintenanceRepo;
import domain.UserRepo;
import flows.FlowOps;
import mapping.IndexedFlowMapper;
import paging.AssetPager;
import app.repository.UserRepositoryImpl;
import sharing.SharingModes;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;

import screens.MaintenanceHistoryScreen;
import screens.MaintenanceHistoryState;

import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

/**
 * Maintenance history with loading, refreshing and sort state, each exposed read-only.
 */
public final class MaintenanceHistoryViewModel extends ViewModelBase implements MaintenanceHistoryScreen {
   public final MaintenanceRepo maintenanceRepo;
   public final String tag;
   public final p1_2 loadingFlow;
   public final y0_2 loading;
   public final p1_2 refreshingFlow;
   public final y0_2 refreshing;
   public final y0_2 historyFlow;
   public final p1_2 sortState;
   public final y0_2 sort;
   public AssetPager pager;
   public z1_2 loadJob;
   public String filterText;

   public MaintenanceHistoryViewModel(MaintenanceRepo maintenanceRepo, UserRepo userRepo, e_2 dispatcher) {
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("userRepo", userRepo);
      super(dispatcher);
      this.maintenanceRepo = maintenanceRepo;
      this.tag = "MaintenanceHistoryViewModel";
      this.loadingFlow = c_2.b(Boolean.FALSE);
      this.loading = new y0_2(this.loadingFlow);
      this.refreshingFlow = c_2.b(Boolean.FALSE);
      this.refreshing = new y0_2(this.refreshingFlow);
      // The cast needs the concrete user repository to reach currentUserFlow; any other UserRepo
      // fails here with ClassCastException.
      UserRepositoryImpl repository = (UserRepositoryImpl)userRepo;
      // Derived from the current user and shared in the view model's scope; it is null until the
      // first user value arrives.
      this.historyFlow = FlowOps.stateIn(new IndexedFlowMapper(repository.currentUserFlow, 18), BindingUtils.scopeOf(this), SharingModes.STANDARD, null);
      // Sorting starts at DEFAULT.
      this.sortState = c_2.b(MaintenanceHistoryState.DEFAULT);
      this.sort = new y0_2(this.sortState);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
