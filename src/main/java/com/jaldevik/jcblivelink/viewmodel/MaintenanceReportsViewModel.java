/*
 * Builds the maintenance reports screen state. filterState and refreshTrigger both start as an
 * empty list and are merged with FleetFlowSuspendLambda into a reports list. That list is combined
 * with the exporting, sharing and initial-load flags through ReportsStateCombiner into
 * reportsFlow, which starts as ReportsUiState.IDLE. Both shared flows use WhileSubscribed with a
 * 5000 ms stop timeout, so upstream collection stops 5000 ms after the last subscriber leaves.
 * refreshReports cancels the report job, writes a new empty list into refreshTrigger and refreshes
 * reportsPager, which must already be set.
 */
package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import androidx.lifecycle.ViewModelKt;
import app.repository.AssetRepository;
import app.repository.MaintenanceRepositoryImpl;
import kotlin.collections.EmptyList;
import app.di.base.FleetFlowSuspendLambda;
import paging.AssetPager;
import app.fleet.model.ReportRepository;
import app.uistate.ReportsStateCombiner;
import app.uistate.ReportsUiState;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.scheduling.e_2;

public final class MaintenanceReportsViewModel extends ViewModelBase {
   public final MaintenanceRepositoryImpl maintenanceRepo;
   public final AssetRepository assetRepo;
   public final ReportRepository reportRepo;
   public final String tag;
   public final p1_2 loadingFlow;
   public final kotlinx.coroutines.flow.y0_2 loading;
   public final p1_2 filterState;
   public final p1_2 refreshTrigger;
   public final StateFlow reportsFlow;
   public final p1_2 initialLoad;
   public final p1_2 exportingFlow;
   public final p1_2 sharingFlow;
   public z1_2 loadJob;
   public z1_2 refreshJob;
   public z1_2 exportJob;
   public z1_2 reportJob;
   public String assetId;
   public String reportType;
   public AssetPager reportsPager;

   public MaintenanceReportsViewModel(MaintenanceRepositoryImpl maintenanceRepo, AssetRepository assetRepo, ReportRepository reportRepo, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("assetRepo", assetRepo);
      this.maintenanceRepo = maintenanceRepo;
      this.assetRepo = assetRepo;
      this.reportRepo = reportRepo;
      this.tag = "MaintenanceHistoryViewModel";
      this.loadingFlow = c_2.b(Boolean.FALSE);
      this.loading = new kotlinx.coroutines.flow.y0_2(this.loadingFlow);
      EmptyList empty = EmptyList.INSTANCE;
      this.filterState = c_2.b(empty);
      this.refreshTrigger = c_2.b(empty);
      v0_2 merged = new v0_2(this.filterState, this.refreshTrigger, new FleetFlowSuspendLambda(11, null));
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      SharingStarted standard = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      // The reports list is an empty list until the merged source emits.
      StateFlow reports = FlowKt.stateIn(merged, scope, standard, empty);
      // initialLoad starts as true, while exporting and sharing start as false. All three feed the
      // combiner below.
      this.initialLoad = c_2.b(Boolean.TRUE);
      this.exportingFlow = c_2.b(Boolean.FALSE);
      this.sharingFlow = c_2.b(Boolean.FALSE);
      // combine passes its inputs in the order reports, exporting, sharing, initialLoad, and
      // ReportsStateCombiner receives its arguments in that order. Reordering the inputs changes
      // what each parameter means.
      this.reportsFlow = FlowKt.stateIn(FlowKt.combine(reports, this.exportingFlow, this.sharingFlow, this.initialLoad, new ReportsStateCombiner(null)), ViewModelKt.getViewModelScope(this), standard, ReportsUiState.IDLE);
   }

   public final void refreshReports() {
      kotlinx.coroutines.p1_2 job = this.reportJob;
      if (job != null) {
         job.c(null);
      }

      EmptyList empty = EmptyList.INSTANCE;
      this.refreshTrigger.l(empty);
      AssetPager pager = this.reportsPager;
      // If reportsPager was never assigned, this branch ends the method with an exception, and
      // pager.refresh is not reached.
      if (pager == null) {
         u3_2.J0("reportsPager");
         throw null;
      }

      pager.refresh();
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
